/*
 * Exposes the seven child views of layer_soil_item as public final fields and provides static
 * factories that either inflate the layout or attach to an already inflated view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through the protected
 * constructor.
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
 * Holds the views of layer_soil_item, one soil test nutrient: its map image, nutrient, depth, source and min, average and max.
 */
public abstract class LayerSoilItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView depth;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView nutrient;

  @NonNull
  public final android.widget.TextView source;

  @NonNull
  public final android.widget.TextView view1;

  @NonNull
  public final android.widget.TextView view2;

  @NonNull
  public final android.widget.TextView view3;

  /**
   * Subclasses must pass the views in this parameter order. Six of them are TextViews, so swapping
   * two still compiles but puts the wrong view behind a field.
   */
  protected LayerSoilItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView depth, android.widget.ImageView imageView, android.widget.TextView nutrient, android.widget.TextView source, android.widget.TextView view1, android.widget.TextView view2, android.widget.TextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depth = depth;
    this.imageView = imageView;
    this.nutrient = nutrient;
    this.source = source;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static LayerSoilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSoilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned binding's
    // root stays unattached.
    return ViewDataBinding.<LayerSoilItemBinding>inflateInternal(inflater, R.layout.layer_soil_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerSoilItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSoilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no parent layout parameters, and it stays detached
    // until the caller adds it to a hierarchy.
    return ViewDataBinding.<LayerSoilItemBinding>inflateInternal(inflater, R.layout.layer_soil_item, null, false, component);
  }

  public static LayerSoilItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerSoilItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layer_soil_item; the cast assumes the binding built
    // for that layout is this type.
    return (LayerSoilItemBinding)bind(component, view, R.layout.layer_soil_item);
  }
}
