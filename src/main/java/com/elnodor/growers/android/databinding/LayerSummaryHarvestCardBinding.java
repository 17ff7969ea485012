/*
 * Exposes the two child views of layer_summary_harvest_card as public final fields, with static
 * factories that inflate the layout or bind an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass sets both fields
 * once through the protected constructor.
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
 * Holds the views of layer_summary_harvest_card, the harvest summary card: its three-column panel and the no-data text.
 */
public abstract class LayerSummaryHarvestCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noDataView;

  /**
   * Its type is com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView, so the view
   * found at this id must be that exact widget for the subclass's cast to succeed.
   */
  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView panelView;

  protected LayerSummaryHarvestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noDataView, com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView panelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.panelView = panelView;
  }

  @NonNull
  public static LayerSummaryHarvestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryHarvestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerSummaryHarvestCardBinding>inflateInternal(inflater, R.layout.layer_summary_harvest_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayerSummaryHarvestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryHarvestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates layer_summary_harvest_card without a parent, so the root stays unattached.
    return ViewDataBinding.<LayerSummaryHarvestCardBinding>inflateInternal(inflater, R.layout.layer_summary_harvest_card, null, false, component);
  }

  public static LayerSummaryHarvestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerSummaryHarvestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layer_summary_harvest_card; the cast assumes the
    // binding for that layout is this type.
    return (LayerSummaryHarvestCardBinding)bind(component, view, R.layout.layer_summary_harvest_card);
  }
}
