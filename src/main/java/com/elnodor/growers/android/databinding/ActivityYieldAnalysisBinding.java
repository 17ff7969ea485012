/*
 * Binds activity_yield_analysis to typed references for its app bar, included header binding,
 * list, map container, swipe-refresh and tab views, plus three bindable variables: summary, header
 * state and handler. Callers set the variables through the abstract setters, which a concrete
 * subclass implements so changes reach the included layouts; the getters return the last value
 * stored. The static inflate and bind entry points mirror each other, and the forms without a
 * component use DataBindingUtil's default component and delegate to the forms that take one.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnodor.android.yieldanalysis.adapters.YieldListHandler;
import com.elnodor.android.yieldanalysis.models.YieldItemHeaderState;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityYieldAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding for an included layout rather than a View; the constructor registers it with
   * setContainedBinding so it is linked to this binding as its container.
   */
  @NonNull
  public final YieldListHeaderBinding headerView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabs;

  /**
   * Protected fields hold the current variable values; the subclass setters write them before
   * requesting a rebind and its executeBindings reads them.
   */
  @Bindable
  protected YieldSummaryViewModel mSummary;

  @Bindable
  protected YieldItemHeaderState mHeader;

  @Bindable
  protected YieldListHandler mHandler;

  /**
   * _localFieldCount is the number of observed slots; the concrete yield analysis binding passes
   * 3.
   */
  protected ActivityYieldAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, YieldListHeaderBinding headerView, RecyclerView listview,
      FrameLayout mapView, SwipeRefreshLayout swiperefresh, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.headerView = headerView;
    setContainedBinding(this.headerView);
    this.listview = listview;
    this.mapView = mapView;
    this.swiperefresh = swiperefresh;
    this.tabs = tabs;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
   * passed on to the included layouts at the next rebind.
   */
  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  /**
   * Returns whatever was last stored, null until setSummary is called.
   */
  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  public abstract void setHeader(@Nullable YieldItemHeaderState header);

  /**
   * Returns the last stored header state, null until setHeader is called.
   */
  @Nullable
  public YieldItemHeaderState getHeader() {
    return mHeader;
  }

  public abstract void setHandler(@Nullable YieldListHandler handler);

  /**
   * Returns the last stored handler, null until setHandler is called.
   */
  @Nullable
  public YieldListHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityYieldAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYieldAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the bind path, so a view inflated here can later be wrapped again
    // with bind.
    return ViewDataBinding.<ActivityYieldAnalysisBinding>inflateInternal(inflater, R.layout.activity_yield_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYieldAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYieldAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the root view.
    return ViewDataBinding.<ActivityYieldAnalysisBinding>inflateInternal(inflater, R.layout.activity_yield_analysis, null, false, component);
  }

  public static ActivityYieldAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYieldAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_yield_analysis layout.
    return (ActivityYieldAnalysisBinding)bind(component, view, R.layout.activity_yield_analysis);
  }
}
