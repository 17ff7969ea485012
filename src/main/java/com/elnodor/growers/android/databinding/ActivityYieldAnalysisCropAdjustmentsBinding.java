/*
 * Binds activity_yield_analysis_crop_adjustments to typed references for three rows (nominal
 * moisture, nominal weight and shrink factor), each exposed as a layout, a title and a numpad edit
 * field, plus two bindable variables, summary and crop adjustments. Values go in through the
 * abstract setters, which a concrete subclass implements, and are read back through the getters;
 * the view references are fixed at construction. Inflation and binding use the same layout id, and
 * the overloads without a component fetch DataBindingUtil's default component and forward to the
 * ones that take it.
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
import com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

public abstract class ActivityYieldAnalysisCropAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final NumpadEditText cropNominalMoisture;

  @NonNull
  public final LinearLayout cropNominalMoistureLayout;

  @NonNull
  public final TextView cropNominalMoistureTitle;

  @NonNull
  public final NumpadEditText cropNominalWeight;

  @NonNull
  public final LinearLayout cropNominalWeightLayout;

  @NonNull
  public final TextView cropNominalWeightTitle;

  @NonNull
  public final NumpadEditText cropShrinkFactor;

  @NonNull
  public final LinearLayout cropShrinkFactorLayout;

  @NonNull
  public final TextView cropShrinkFactorTitle;

  /**
   * Holds the last value given to setSummary; the subclass reads it when rebinding, and it stays
   * null until set.
   */
  @Bindable
  protected YieldSummaryViewModel mSummary;

  /**
   * Holds the last value given to setCropAdjustments, null until that setter is called.
   */
  @Bindable
  protected CropAdjustmentsViewModel mCropAdjustments;

  /**
   * All nine views arrive already located in the inflated tree, so the fields are final and never
   * reassigned.
   */
  protected ActivityYieldAnalysisCropAdjustmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumpadEditText cropNominalMoisture,
      LinearLayout cropNominalMoistureLayout, TextView cropNominalMoistureTitle,
      NumpadEditText cropNominalWeight, LinearLayout cropNominalWeightLayout,
      TextView cropNominalWeightTitle, NumpadEditText cropShrinkFactor,
      LinearLayout cropShrinkFactorLayout, TextView cropShrinkFactorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropNominalMoisture = cropNominalMoisture;
    this.cropNominalMoistureLayout = cropNominalMoistureLayout;
    this.cropNominalMoistureTitle = cropNominalMoistureTitle;
    this.cropNominalWeight = cropNominalWeight;
    this.cropNominalWeightLayout = cropNominalWeightLayout;
    this.cropNominalWeightTitle = cropNominalWeightTitle;
    this.cropShrinkFactor = cropShrinkFactor;
    this.cropShrinkFactorLayout = cropShrinkFactorLayout;
    this.cropShrinkFactorTitle = cropShrinkFactorTitle;
  }

  /**
   * An implementation must store the value in mSummary for getSummary to return it.
   */
  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  /**
   * Same contract as setSummary: the value must be stored in mCropAdjustments for
   * getCropAdjustments to return it.
   */
  public abstract void setCropAdjustments(@Nullable CropAdjustmentsViewModel cropAdjustments);

  @Nullable
  public CropAdjustmentsViewModel getCropAdjustments() {
    return mCropAdjustments;
  }

  @NonNull
  public static ActivityYieldAnalysisCropAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYieldAnalysisCropAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYieldAnalysisCropAdjustmentsBinding>inflateInternal(inflater, R.layout.activity_yield_analysis_crop_adjustments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYieldAnalysisCropAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYieldAnalysisCropAdjustmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and the caller attaches the
    // root.
    return ViewDataBinding.<ActivityYieldAnalysisCropAdjustmentsBinding>inflateInternal(inflater, R.layout.activity_yield_analysis_crop_adjustments, null, false, component);
  }

  public static ActivityYieldAnalysisCropAdjustmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYieldAnalysisCropAdjustmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_yield_analysis_crop_adjustments
    // layout.
    return (ActivityYieldAnalysisCropAdjustmentsBinding)bind(component, view, R.layout.activity_yield_analysis_crop_adjustments);
  }
}
