/*
 * Exposes the four views of the dmb_frr_draw_pivot layout (cancel and done buttons, a directions
 * text view and a DrawingPivotView) as final fields, together with static factories. The inflate
 * overloads inflate R.layout.dmb_frr_draw_pivot through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a tree that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so the factories share whatever default component was set
 * globally.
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
 * Holds the views of dmb_frr_draw_pivot, the pivot drawing overlay over the map.
 */
public abstract class DmbFrrDrawPivotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.TextView directions;

  @NonNull
  public final android.widget.Button done;

  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.DrawingPivotView pivotView;

  /**
   * Receives views already found by the subclass, so each field refers to the same view object for
   * the binding's whole life.
   */
  protected DmbFrrDrawPivotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancel, android.widget.TextView directions, android.widget.Button done, com.elnodor.android.mapbook.layers.widgets.DrawingPivotView pivotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.directions = directions;
    this.done = done;
    this.pivotView = pivotView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only measured against
   * root's layout parameters.
   */
  @NonNull
  public static DmbFrrDrawPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFrrDrawPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the subclass registered for this layout id, and the explicit type
    // argument gives it this abstract type.
    return ViewDataBinding.<DmbFrrDrawPivotBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_pivot, root, attachToRoot, component);
  }

  @NonNull
  public static DmbFrrDrawPivotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static DmbFrrDrawPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmbFrrDrawPivotBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_pivot, null, false, component);
  }

  /**
   * Meant for a view that is the root of an inflated dmb_frr_draw_pivot layout.
   */
  public static DmbFrrDrawPivotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmbFrrDrawPivotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast to DmbFrrDrawPivotBinding hold.
    return (DmbFrrDrawPivotBinding)bind(component, view, R.layout.dmb_frr_draw_pivot);
  }
}
