/*
 * Exposes the single id view of layer_water_use_item2 as a public final field, with static
 * factories that inflate the layout or bind an existing root. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Holds the views of layer_water_use_item2, the water use list's label row with its info button.
 */
public abstract class LayerWaterUseItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView info;

  /**
   * A subclass passes the ImageView it found, and the field is assigned only here.
   */
  protected LayerWaterUseItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  @NonNull
  public static LayerWaterUseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerWaterUseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<LayerWaterUseItem2Binding>inflateInternal(inflater, R.layout.layer_water_use_item2, root, attachToRoot, component);
  }

  @NonNull
  public static LayerWaterUseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerWaterUseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays unattached.
    return ViewDataBinding.<LayerWaterUseItem2Binding>inflateInternal(inflater, R.layout.layer_water_use_item2, null, false, component);
  }

  public static LayerWaterUseItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerWaterUseItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layer_water_use_item2; the cast assumes its binding
    // is this type.
    return (LayerWaterUseItem2Binding)bind(component, view, R.layout.layer_water_use_item2);
  }
}
