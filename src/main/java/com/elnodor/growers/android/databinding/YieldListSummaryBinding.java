/*
 * Declares the view handles and the single summary variable for the yield list summary layout,
 * with static methods that inflate yield_list_summary or attach to a view already inflated from
 * it. getSummary returns mSummary as stored, which stays null until a subclass setter fills it.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

/**
 * Publishes three TextViews and a FrameLayout as final fields fixed at construction.
 */
public abstract class YieldListSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageMoisture;

  @NonNull
  public final FrameLayout summaryLayout;

  @NonNull
  public final TextView totalCrop;

  @NonNull
  public final TextView totalHarvested;

  @Bindable
  protected YieldSummaryViewModel mSummary;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount tells the library how
   * many observed variables to track.
   */
  protected YieldListSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageMoisture, FrameLayout summaryLayout, TextView totalCrop,
      TextView totalHarvested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageMoisture = averageMoisture;
    this.summaryLayout = summaryLayout;
    this.totalCrop = totalCrop;
    this.totalHarvested = totalHarvested;
  }

  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  @NonNull
  public static YieldListSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<YieldListSummaryBinding>inflateInternal(inflater, R.layout.yield_list_summary, root, attachToRoot, component);
  }

  @NonNull
  public static YieldListSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<YieldListSummaryBinding>inflateInternal(inflater, R.layout.yield_list_summary, null, false, component);
  }

  @NonNull
  public static YieldListSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from yield_list_summary instead of inflating a new one.
    return (YieldListSummaryBinding)bind(component, view, R.layout.yield_list_summary);
  }
}
