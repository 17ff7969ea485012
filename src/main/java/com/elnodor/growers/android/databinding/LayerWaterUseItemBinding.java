/*
 * Exposes the three id views of layer_water_use_item as public final fields, plus static factories
 * that inflate the layout or bind an existing root view. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass sets the fields once
 * through the protected constructor.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Holds the views of layer_water_use_item, one water use event: its image, date and average use.
 */
public abstract class LayerWaterUseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avgUse;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * avgUse and date are both TextViews, so passing them in swapped order compiles but labels the
   * wrong view.
   */
  protected LayerWaterUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avgUse, android.widget.TextView date, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgUse = avgUse;
    this.date = date;
    this.imageView = imageView;
  }

  @NonNull
  public static LayerWaterUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when DataBindingUtil has none set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerWaterUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerWaterUseItemBinding>inflateInternal(inflater, R.layout.layer_water_use_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerWaterUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerWaterUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root has no parent layout parameters and stays unattached.
    return ViewDataBinding.<LayerWaterUseItemBinding>inflateInternal(inflater, R.layout.layer_water_use_item, null, false, component);
  }

  public static LayerWaterUseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerWaterUseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layer_water_use_item; the cast assumes that layout's binding
    // is this type.
    return (LayerWaterUseItemBinding)bind(component, view, R.layout.layer_water_use_item);
  }
}
