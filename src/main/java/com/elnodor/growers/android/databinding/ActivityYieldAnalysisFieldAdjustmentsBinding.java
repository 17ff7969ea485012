/*
 * Declares typed view references and bindable model fields for the field adjustments layout, plus
 * static factories that inflate the layout or attach to an existing view. Subclasses supply the
 * setters, and the getters here just return the protected fields those setters write. The shorter
 * inflate and bind overloads use DataBindingUtil's default component; the deprecated overloads
 * take a component explicitly.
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

import com.elnodor.android.common.widgets.numpad.NumpadEditText;
import com.elnodor.android.yieldanalysis.activities.handlers.FieldAdjustmentsHandler;
import com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

public abstract class ActivityYieldAnalysisFieldAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout harvestedAreaLayout;

  @NonNull
  public final TextView harvestedAreaTitle;

  @NonNull
  public final NumpadEditText harvestedAreaValue;

  @NonNull
  public final LinearLayout moistureLayout;

  @NonNull
  public final NumpadEditText moistureValue;

  @NonNull
  public final TextView moistureValueTitle;

  @NonNull
  public final LinearLayout wetWeightLayout;

  @NonNull
  public final TextView wetWeightTitle;

  @NonNull
  public final NumpadEditText wetWeightValue;

  /**
   * The getters below read these fields directly, without locking, and return whatever the last
   * setter stored, including null.
   */
  @Bindable
  protected FieldAdjustmentsViewModel mOriginalFieldAdjustments;

  @Bindable
  protected YieldSummaryViewModel mSummary;

  @Bindable
  protected FieldAdjustmentsViewModel mFieldAdjustments;

  @Bindable
  protected FieldAdjustmentsHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass shown
   * passes 3. The views are stored exactly as passed, with no null checks.
   */
  protected ActivityYieldAnalysisFieldAdjustmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout harvestedAreaLayout, TextView harvestedAreaTitle,
      NumpadEditText harvestedAreaValue, LinearLayout moistureLayout,
      NumpadEditText moistureValue, TextView moistureValueTitle, LinearLayout wetWeightLayout,
      TextView wetWeightTitle, NumpadEditText wetWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harvestedAreaLayout = harvestedAreaLayout;
    this.harvestedAreaTitle = harvestedAreaTitle;
    this.harvestedAreaValue = harvestedAreaValue;
    this.moistureLayout = moistureLayout;
    this.moistureValue = moistureValue;
    this.moistureValueTitle = moistureValueTitle;
    this.wetWeightLayout = wetWeightLayout;
    this.wetWeightTitle = wetWeightTitle;
    this.wetWeightValue = wetWeightValue;
  }

  /**
   * Each setter is left to the subclass, which decides whether setting the value registers an
   * observer and requests a rebind.
   */
  public abstract void setOriginalFieldAdjustments(
      @Nullable FieldAdjustmentsViewModel originalFieldAdjustments);

  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  public abstract void setFieldAdjustments(
      @Nullable FieldAdjustmentsViewModel fieldAdjustments);

  @Nullable
  public FieldAdjustmentsHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable FieldAdjustmentsHandler handler);

  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  @Nullable
  public FieldAdjustmentsViewModel getFieldAdjustments() {
    return mFieldAdjustments;
  }

  @Nullable
  public FieldAdjustmentsViewModel getOriginalFieldAdjustments() {
    return mOriginalFieldAdjustments;
  }

  @NonNull
  public static ActivityYieldAnalysisFieldAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the view is returned without being
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYieldAnalysisFieldAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_yield_analysis_field_adjustments and returns its binding
    // cast to this type.
    return ViewDataBinding.<ActivityYieldAnalysisFieldAdjustmentsBinding>inflateInternal(inflater, R.layout.activity_yield_analysis_field_adjustments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYieldAnalysisFieldAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYieldAnalysisFieldAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityYieldAnalysisFieldAdjustmentsBinding>inflateInternal(inflater, R.layout.activity_yield_analysis_field_adjustments, null, false, component);
  }

  @NonNull
  public static ActivityYieldAnalysisFieldAdjustmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYieldAnalysisFieldAdjustmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated. The cast depends on that view being the root of
    // the field adjustments layout.
    return (ActivityYieldAnalysisFieldAdjustmentsBinding)bind(component, view, R.layout.activity_yield_analysis_field_adjustments);
  }
}
