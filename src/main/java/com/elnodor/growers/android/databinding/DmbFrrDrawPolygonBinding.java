/*
 * Exposes the four views of the dmb_frr_draw_polygon layout (two buttons, a directions text view
 * and a DrawingPolygonView) as final fields, and supplies static ways to create the binding. The
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.dmb_frr_draw_polygon.
 * The bind overloads wrap an existing tree. Variants without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), so the globally set default, possibly null, applies
 * unless a component is passed.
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
 * Holds the views of dmb_frr_draw_polygon, the polygon drawing overlay over the map.
 */
public abstract class DmbFrrDrawPolygonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.TextView directions;

  @NonNull
  public final android.widget.Button done;

  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.DrawingPolygonView polygonView;

  /**
   * The subclass looks up the views and passes them in, and this constructor stores them once in
   * final fields.
   */
  protected DmbFrrDrawPolygonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancel, android.widget.TextView directions, android.widget.Button done, com.elnodor.android.mapbook.layers.widgets.DrawingPolygonView polygonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.directions = directions;
    this.done = done;
    this.polygonView = polygonView;
  }

  /**
   * When attachToRoot is true the inflated layout becomes a child of root. When false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static DmbFrrDrawPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFrrDrawPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass registered for the polygon layout id, typed through the explicit type
    // argument.
    return ViewDataBinding.<DmbFrrDrawPolygonBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_polygon, root, attachToRoot, component);
  }

  @NonNull
  public static DmbFrrDrawPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so no container layout parameters are applied to the inflated
   * root.
   */
  @NonNull
  @Deprecated
  public static DmbFrrDrawPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmbFrrDrawPolygonBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_polygon, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated dmb_frr_draw_polygon layout.
   */
  public static DmbFrrDrawPolygonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmbFrrDrawPolygonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for this layout id being a DmbFrrDrawPolygonBinding.
    return (DmbFrrDrawPolygonBinding)bind(component, view, R.layout.dmb_frr_draw_polygon);
  }
}
