/*
 * Creates a binding for the scouting pin-drop layout, either by inflating
 * R.layout.scouting_pin_drop or by wrapping a view that already holds it. No child view fields are
 * exposed, so callers work with the root view from the binding. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Holds the views of scouting_pin_drop, the scouting pin-drop marker; no view is reached through the binding.
 */
public abstract class ScoutingPinDropBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no view of this layout is exposed as a field.
   */
  protected ScoutingPinDropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the marker is not added to
   * it.
   */
  @NonNull
  public static ScoutingPinDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoutingPinDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; ViewDataBinding picks the concrete binding for
    // this layout id.
    return ViewDataBinding.<ScoutingPinDropBinding>inflateInternal(inflater, R.layout.scouting_pin_drop, root, attachToRoot, component);
  }

  @NonNull
  public static ScoutingPinDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoutingPinDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the marker's root.
    return ViewDataBinding.<ScoutingPinDropBinding>inflateInternal(inflater, R.layout.scouting_pin_drop, null, false, component);
  }

  /**
   * Wraps a view already inflated from scouting_pin_drop.
   */
  public static ScoutingPinDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoutingPinDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ScoutingPinDropBinding)bind(component, view, R.layout.scouting_pin_drop);
  }
}
