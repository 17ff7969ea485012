/*
 * Declares the typed entry points for applications_list_item. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with the same id. The object returned for that layout is then cast to this type.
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
 * Holds the views of applications_list_item, an applications list row; no view is reached through the binding.
 */
public abstract class ApplicationsListItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ApplicationsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationsListItemBinding>inflateInternal(inflater, R.layout.applications_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached (attachToRoot false), and the caller adds it to
    // a parent later.
    return ViewDataBinding.<ApplicationsListItemBinding>inflateInternal(inflater, R.layout.applications_list_item, null, false, component);
  }

  public static ApplicationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated applications_list_item; the binding for it is cast
    // to this type.
    return (ApplicationsListItemBinding)bind(component, view, R.layout.applications_list_item);
  }
}
