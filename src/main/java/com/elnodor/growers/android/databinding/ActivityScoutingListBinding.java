/*
 * Binds the activity_scouting_list layout to typed references for its pins list and progress bar.
 * Each inflate and bind entry point either builds a fresh view tree from that layout or wraps an
 * existing one, and each ends in the data binding library, which returns the concrete binding. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one, so every route uses the same layout id.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.common.widgets.ClimateRecyclerView;
import com.elnodor.growers.android.R;

/**
 * Abstract so the library can supply the concrete binding that maps views and tracks rebinds; the
 * view fields are final and set once in the constructor.
 */
public abstract class ActivityScoutingListBinding extends ViewDataBinding {
  @NonNull
  public final ClimateRecyclerView pinsList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete
   * scouting list binding passes zero.
   */
  protected ActivityScoutingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClimateRecyclerView pinsList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinsList = pinsList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityScoutingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScoutingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoutingListBinding>inflateInternal(inflater, R.layout.activity_scouting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoutingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScoutingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container layout params apply and the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivityScoutingListBinding>inflateInternal(inflater, R.layout.activity_scouting_list, null, false, component);
  }

  public static ActivityScoutingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScoutingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_scouting_list layout, since that is the
    // layout id passed to bind.
    return (ActivityScoutingListBinding)bind(component, view, R.layout.activity_scouting_list);
  }
}
