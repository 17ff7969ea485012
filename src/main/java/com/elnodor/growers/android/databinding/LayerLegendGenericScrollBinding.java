/*
 * Exposes the PrecisionLegend inside an inflated layer_legend_generic_scroll, and the static
 * inflate and bind helpers are the only ways to get an instance. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts. Those hand the layout
 * id to ViewDataBinding, which builds the concrete subclass, and that subclass supplies the legend
 * to the protected constructor.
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
 * Holds the views of layer_legend_generic_scroll, a legend that scrolls when it has more rows than fit.
 */
public abstract class LayerLegendGenericScrollBinding extends ViewDataBinding {
  /**
   * Only this inner widget is exposed, and the scrolling container is reached through getRoot().
   */
  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.PrecisionLegend legend;

  protected LayerLegendGenericScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elnodor.android.mapbook.layers.widgets.PrecisionLegend legend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legend = legend;
  }

  @NonNull
  public static LayerLegendGenericScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayerLegendGenericScrollBinding>inflateInternal(inflater, R.layout.layer_legend_generic_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static LayerLegendGenericScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendGenericScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerLegendGenericScrollBinding>inflateInternal(inflater, R.layout.layer_legend_generic_scroll, null, false, component);
  }

  public static LayerLegendGenericScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerLegendGenericScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, if there is one, instead of building a
    // second one.
    return (LayerLegendGenericScrollBinding)bind(component, view, R.layout.layer_legend_generic_scroll);
  }
}
