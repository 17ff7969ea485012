/*
 * Gives typed handles to the legend widget and its title TextView in an inflated
 * layer_legend_generic_vertical. Callers get an instance through the static inflate or bind
 * methods. The overloads without a component supply DataBindingUtil's default and call the
 * deprecated ones, which pass R.layout.layer_legend_generic_vertical to ViewDataBinding so it can
 * create the matching subclass and fill these fields.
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
 * Holds the views of layer_legend_generic_vertical, a titled legend with its rows stacked.
 */
public abstract class LayerLegendGenericVerticalBinding extends ViewDataBinding {
  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.PrecisionLegend legend;

  @NonNull
  public final android.widget.TextView legendTitle;

  /**
   * The parameters follow the field names, with legend before legendTitle, not the slot order the
   * subclass maps them from.
   */
  protected LayerLegendGenericVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elnodor.android.mapbook.layers.widgets.PrecisionLegend legend, android.widget.TextView legendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legend = legend;
    this.legendTitle = legendTitle;
  }

  @NonNull
  public static LayerLegendGenericVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root also supplies LayoutParams for the inflated view, even when attachToRoot is
    // false.
    return ViewDataBinding.<LayerLegendGenericVerticalBinding>inflateInternal(inflater, R.layout.layer_legend_generic_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static LayerLegendGenericVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerLegendGenericVerticalBinding>inflateInternal(inflater, R.layout.layer_legend_generic_vertical, null, false, component);
  }

  public static LayerLegendGenericVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerLegendGenericVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already recorded on the view rather than creating another one.
    return (LayerLegendGenericVerticalBinding)bind(component, view, R.layout.layer_legend_generic_vertical);
  }
}
