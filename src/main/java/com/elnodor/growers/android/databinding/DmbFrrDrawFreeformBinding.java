/*
 * Exposes the four views of the dmb_frr_draw_freeform layout (two buttons, a text view and a
 * DrawingFreeformView) as final fields, and offers static factories that produce the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id.
 * Every bind overload wraps a view tree that was already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers that set no component get
 * whatever default DataBindingUtil holds, which may be null.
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
 * Holds the views of dmb_frr_draw_freeform, the freeform drawing overlay over the map.
 */
public abstract class DmbFrrDrawFreeformBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.TextView directions;

  @NonNull
  public final android.widget.Button done;

  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.DrawingFreeformView freeformView;

  /**
   * The subclass passes in views it has already looked up in the inflated tree, so these fields
   * are set once and never reassigned. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected DmbFrrDrawFreeformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancel, android.widget.TextView directions, android.widget.Button done, com.elnodor.android.mapbook.layers.widgets.DrawingFreeformView freeformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.directions = directions;
    this.done = done;
    this.freeformView = freeformView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DmbFrrDrawFreeformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFrrDrawFreeformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type, backed by
    // whichever subclass is registered for R.layout.dmb_frr_draw_freeform.
    return ViewDataBinding.<DmbFrrDrawFreeformBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_freeform, root, attachToRoot, component);
  }

  @NonNull
  public static DmbFrrDrawFreeformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  @Deprecated
  public static DmbFrrDrawFreeformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmbFrrDrawFreeformBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_freeform, null, false, component);
  }

  /**
   * The view must be the root of an inflated dmb_frr_draw_freeform layout.
   */
  public static DmbFrrDrawFreeformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmbFrrDrawFreeformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding returned for this layout id is a
    // DmbFrrDrawFreeformBinding.
    return (DmbFrrDrawFreeformBinding)bind(component, view, R.layout.dmb_frr_draw_freeform);
  }
}
