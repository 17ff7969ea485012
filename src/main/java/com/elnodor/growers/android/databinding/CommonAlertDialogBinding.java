/*
 * Supplies inflate and bind entry points that tie the common_alert_dialog layout id to this
 * binding type. Each inflate path reaches ViewDataBinding.inflateInternal, and each bind path
 * reaches the base bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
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
 * Holds the views of common_alert_dialog, the common alert dialog; no view is reached through the binding.
 */
public abstract class CommonAlertDialogBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
   */
  protected CommonAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, null, false, component);
  }

  public static CommonAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated common_alert_dialog; the binding found for that layout
    // is cast to this type.
    return (CommonAlertDialogBinding)bind(component, view, R.layout.common_alert_dialog);
  }
}
