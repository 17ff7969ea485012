/*
 * Declares the view handles and bound variables for the yield list header layout, plus static
 * entry points that inflate R.layout.yield_list_header or attach to a view already inflated from
 * it. Callers get an instance from inflate or bind. They then pass header state, summary and
 * handler through the abstract setters, which a concrete subclass implements. Each getter only
 * returns the protected field those setters fill, so it stays null until the matching setter has
 * run.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.yieldanalysis.adapters.YieldListHandler;
import com.elnodor.android.yieldanalysis.models.YieldItemHeaderState;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

/**
 * Exposes five views as public final fields fixed at construction; the layout's other bound views
 * stay private in YieldListHeaderBindingImpl.
 */
public abstract class YieldListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageYieldValue;

  @NonNull
  public final LinearLayout headerHarvestArea;

  @NonNull
  public final LinearLayout headerItemLayout;

  @NonNull
  public final LinearLayout headerYieldLayout;

  @NonNull
  public final SearchView search;

  /**
   * The three variables are stored by the subclass setters: mHeader and mSummary are observed for
   * property changes, while mHandler is only read when a sort click arrives.
   */
  @Bindable
  protected YieldItemHeaderState mHeader;

  @Bindable
  protected YieldSummaryViewModel mSummary;

  @Bindable
  protected YieldListHandler mHandler;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount sizes the library's
   * table of observed variables, and the subclass passes 2.
   */
  protected YieldListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageYieldValue, LinearLayout headerHarvestArea, LinearLayout headerItemLayout,
      LinearLayout headerYieldLayout, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageYieldValue = averageYieldValue;
    this.headerHarvestArea = headerHarvestArea;
    this.headerItemLayout = headerItemLayout;
    this.headerYieldLayout = headerYieldLayout;
    this.search = search;
  }

  public abstract void setHeader(@Nullable YieldItemHeaderState header);

  @Nullable
  public YieldItemHeaderState getHeader() {
    return mHeader;
  }

  public abstract void setSummary(@Nullable YieldSummaryViewModel summary);

  @Nullable
  public YieldSummaryViewModel getSummary() {
    return mSummary;
  }

  public abstract void setHandler(@Nullable YieldListHandler misc);

  @Nullable
  public YieldListHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static YieldListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root element, and when attachToRoot is true
    // the new view is also added to root.
    return ViewDataBinding.<YieldListHeaderBinding>inflateInternal(inflater, R.layout.yield_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static YieldListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<YieldListHeaderBinding>inflateInternal(inflater, R.layout.yield_list_header, null, false, component);
  }

  @NonNull
  public static YieldListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from yield_list_header instead of inflating a new one.
    return (YieldListHeaderBinding)bind(component, view, R.layout.yield_list_header);
  }
}
