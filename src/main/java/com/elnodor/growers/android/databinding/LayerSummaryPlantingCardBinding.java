/*
 * Exposes the eleven child views of layer_summary_planting_card as public final fields and offers
 * static factories to inflate the layout or wrap an existing root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind; overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The protected constructor is the
 * only place the fields are assigned, by a subclass that has already located the views.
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
 * Holds the views of layer_summary_planting_card, the planting summary card: title, area and population, the first seed product, and the expandable list of the others.
 */
public abstract class LayerSummaryPlantingCardBinding extends ViewDataBinding {
  @NonNull
  public final com.elnodor.android.common.widgets.numpad.UomTextView areaValue;

  /**
   * content, expandBtn and seedList are typed as LinearLayout, a ViewGroup, so children can be
   * added to or removed from them through these fields.
   */
  @NonNull
  public final android.widget.LinearLayout content;

  /**
   * areaValue, event0Area and seedCountValue are
   * com.elnodor.android.common.widgets.numpad.UomTextView rather than plain TextView, so the views
   * found at those ids must be that widget.
   */
  @NonNull
  public final com.elnodor.android.common.widgets.numpad.UomTextView event0Area;

  @NonNull
  public final android.widget.TextView event0Product;

  @NonNull
  public final android.widget.ImageView expandArrow;

  @NonNull
  public final android.widget.LinearLayout expandBtn;

  @NonNull
  public final android.widget.TextView expandText;

  @NonNull
  public final android.widget.TextView noDataView;

  @NonNull
  public final android.widget.TextView plantingSummaryCardTitle;

  @NonNull
  public final com.elnodor.android.common.widgets.numpad.UomTextView seedCountValue;

  @NonNull
  public final android.widget.LinearLayout seedList;

  /**
   * Takes eleven parameters in alphabetical field order. Several share a type, so swapping two of
   * the same type compiles but binds the wrong view.
   */
  protected LayerSummaryPlantingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elnodor.android.common.widgets.numpad.UomTextView areaValue, android.widget.LinearLayout content, com.elnodor.android.common.widgets.numpad.UomTextView event0Area, android.widget.TextView event0Product, android.widget.ImageView expandArrow, android.widget.LinearLayout expandBtn, android.widget.TextView expandText, android.widget.TextView noDataView, android.widget.TextView plantingSummaryCardTitle, com.elnodor.android.common.widgets.numpad.UomTextView seedCountValue, android.widget.LinearLayout seedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaValue = areaValue;
    this.content = content;
    this.event0Area = event0Area;
    this.event0Product = event0Product;
    this.expandArrow = expandArrow;
    this.expandBtn = expandBtn;
    this.expandText = expandText;
    this.noDataView = noDataView;
    this.plantingSummaryCardTitle = plantingSummaryCardTitle;
    this.seedCountValue = seedCountValue;
    this.seedList = seedList;
  }

  @NonNull
  public static LayerSummaryPlantingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if DataBindingUtil has none set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryPlantingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root stays unattached while root still supplies layout
    // parameters.
    return ViewDataBinding.<LayerSummaryPlantingCardBinding>inflateInternal(inflater, R.layout.layer_summary_planting_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayerSummaryPlantingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryPlantingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<LayerSummaryPlantingCardBinding>inflateInternal(inflater, R.layout.layer_summary_planting_card, null, false, component);
  }

  public static LayerSummaryPlantingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerSummaryPlantingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layer_summary_planting_card; the cast assumes that layout's
    // binding is this type.
    return (LayerSummaryPlantingCardBinding)bind(component, view, R.layout.layer_summary_planting_card);
  }
}
