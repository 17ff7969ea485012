/*
 * Declares the binding type for R.layout.yield_adjustments_summary: five views as public final
 * fields and one bindable YieldSummaryViewModel held in mSummary. A subclass implements setSummary
 * to store the model and schedule view updates, and getSummary returns whatever was last stored.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the ones without a component use DataBindingUtil's default component.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

public abstract class YieldAdjustmentsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageYieldValue;

  @NonNull
  public final LinearLayout dryWeightLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView totalDryMassValue;

  @NonNull
  public final TextView totalDryWeightValue;

  /**
   * This field is null until setSummary assigns it. It is protected so the subclass can read it
   * while binding.
   */
  @Bindable
  protected YieldSummaryViewModel mSummary;

  /**
   * The constructor parameter order fixes which view each slot of the subclass's bindings array
   * must hold.
   */
  protected YieldAdjustmentsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageYieldValue, LinearLayout dryWeightLayout,
      LinearLayout summaryLayout, TextView totalDryMassValue, TextView totalDryWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageYieldValue = averageYieldValue;
    this.dryWeightLayout = dryWeightLayout;
    this.summaryLayout = summaryLayout;
    this.totalDryMassValue = totalDryMassValue;
    this.totalDryWeightValue = totalDryWeightValue;
  }

  /**
   * An implementation must assign mSummary here, because getSummary returns that field directly.
   */
  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  @NonNull
  public static YieldAdjustmentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YieldAdjustmentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YieldAdjustmentsSummaryBinding>inflateInternal(inflater, R.layout.yield_adjustments_summary, null, false, component);
  }

  @NonNull
  public static YieldAdjustmentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YieldAdjustmentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YieldAdjustmentsSummaryBinding>inflateInternal(inflater, R.layout.yield_adjustments_summary, root, attachToRoot, component);
  }

  @NonNull
  public static YieldAdjustmentsSummaryBinding bind(@NonNull View view) {
    // The view must already have been inflated from yield_adjustments_summary for the cast in the
    // other overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YieldAdjustmentsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (YieldAdjustmentsSummaryBinding)bind(component, view, R.layout.yield_adjustments_summary);
  }
}
