/*
 * Gives typed access to the swatch ImageView and the label TextView of an inflated
 * layer_legend_generic_color_item. The static inflate and bind methods are the entry points, and
 * each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. ViewDataBinding.inflateInternal or bind then builds the
 * concrete binding, which fills the two final fields through the protected constructor.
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
 * Holds the views of layer_legend_generic_color_item, one legend row: its colour swatch and its label.
 */
public abstract class LayerLegendGenericColorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Only the generated subclass calls this. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected LayerLegendGenericColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static LayerLegendGenericColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerLegendGenericColorItemBinding>inflateInternal(inflater, R.layout.layer_legend_generic_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerLegendGenericColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<LayerLegendGenericColorItemBinding>inflateInternal(inflater, R.layout.layer_legend_generic_color_item, null, false, component);
  }

  public static LayerLegendGenericColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerLegendGenericColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, DataBindingUtil returns that one instead of building
    // a new one, so repeated bind calls on a row reuse it.
    return (LayerLegendGenericColorItemBinding)bind(component, view, R.layout.layer_legend_generic_color_item);
  }
}
