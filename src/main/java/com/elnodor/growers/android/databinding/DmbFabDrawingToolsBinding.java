/*
 * Exposes the LinearLayout tools and its five floating action buttons from dmb_fab_drawing_tools
 * as final fields. It also supplies the inflate and bind overloads that tie that layout id to this
 * type. The implementation fills the fields once through the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the base bind.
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
 * Holds the views of dmb_fab_drawing_tools: the region drawing button and the drawing tools it opens.
 */
public abstract class DmbFabDrawingToolsBinding extends ViewDataBinding {
  /**
   * The five buttons are declared in name order (drawFreeform, drawPivot, drawPolygon,
   * drawRectangle, drawRegion), not layout order.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton drawFreeform;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton drawPivot;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton drawPolygon;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton drawRectangle;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton drawRegion;

  /**
   * The LinearLayout that holds the drawing buttons, separate from the layout root.
   */
  @NonNull
  public final android.widget.LinearLayout tools;

  /**
   * Arguments must follow the field order above; the implementation maps each one from its
   * mapBindings slot, so swapping two buttons here would wire the wrong views to the wrong fields.
   */
  protected DmbFabDrawingToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton drawFreeform, com.google.android.material.floatingactionbutton.FloatingActionButton drawPivot, com.google.android.material.floatingactionbutton.FloatingActionButton drawPolygon, com.google.android.material.floatingactionbutton.FloatingActionButton drawRectangle, com.google.android.material.floatingactionbutton.FloatingActionButton drawRegion, android.widget.LinearLayout tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawFreeform = drawFreeform;
    this.drawPivot = drawPivot;
    this.drawPolygon = drawPolygon;
    this.drawRectangle = drawRectangle;
    this.drawRegion = drawRegion;
    this.tools = tools;
  }

  @NonNull
  public static DmbFabDrawingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFabDrawingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view is returned detached.
    return ViewDataBinding.<DmbFabDrawingToolsBinding>inflateInternal(inflater, R.layout.dmb_fab_drawing_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DmbFabDrawingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFabDrawingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<DmbFabDrawingToolsBinding>inflateInternal(inflater, R.layout.dmb_fab_drawing_tools, null, false, component);
  }

  public static DmbFabDrawingToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmbFabDrawingToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dmb_fab_drawing_tools; the binding for that layout
    // is cast to this type.
    return (DmbFabDrawingToolsBinding)bind(component, view, R.layout.dmb_fab_drawing_tools);
  }
}
