/*
 * Exposes the nine views of the dmb_frr_draw_rectangle layout as final fields: a
 * DrawingRectangleView, a VerticalSlider inside a LinearLayout, several text views, a plain
 * separator view and cancel and done buttons. It also supplies static factories. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.dmb_frr_draw_rectangle. The bind
 * overloads wrap an already inflated tree. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so the global default component applies unless one is
 * passed explicitly.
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
 * Holds the views of dmb_frr_draw_rectangle, the rotating rectangle drawing overlay over the map.
 */
public abstract class DmbFrrDrawRectangleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView areaOfRectangle;

  @NonNull
  public final android.widget.Button cancel;

  /**
   * Typed as the custom VerticalSlider, so callers reach its own API without a cast.
   */
  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.VerticalSlider degreesSlider;

  @NonNull
  public final android.widget.LinearLayout degreesSliderHolder;

  @NonNull
  public final android.widget.TextView directions;

  @NonNull
  public final android.widget.Button done;

  @NonNull
  public final com.elnodor.android.mapbook.layers.widgets.DrawingRectangleView rectangleView;

  @NonNull
  public final android.widget.TextView rotationDegreesTV;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View separator;

  /**
   * Parameters arrive in name order, so the subclass has to pull each view from the matching slot
   * of its lookup array, and swapping two views of the same type here would not fail at compile
   * time.
   */
  protected DmbFrrDrawRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView areaOfRectangle, android.widget.Button cancel, com.elnodor.android.mapbook.layers.widgets.VerticalSlider degreesSlider, android.widget.LinearLayout degreesSliderHolder, android.widget.TextView directions, android.widget.Button done, com.elnodor.android.mapbook.layers.widgets.DrawingRectangleView rectangleView, android.widget.TextView rotationDegreesTV, android.view.View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaOfRectangle = areaOfRectangle;
    this.cancel = cancel;
    this.degreesSlider = degreesSlider;
    this.degreesSliderHolder = degreesSliderHolder;
    this.directions = directions;
    this.done = done;
    this.rectangleView = rectangleView;
    this.rotationDegreesTV = rotationDegreesTV;
    this.separator = separator;
  }

  /**
   * attachToRoot true adds the inflated layout to root. False uses root only for layout parameters
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static DmbFrrDrawRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbFrrDrawRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the registered subclass as this
    // abstract type.
    return ViewDataBinding.<DmbFrrDrawRectangleBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static DmbFrrDrawRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static DmbFrrDrawRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmbFrrDrawRectangleBinding>inflateInternal(inflater, R.layout.dmb_frr_draw_rectangle, null, false, component);
  }

  /**
   * Expects the root view of an inflated dmb_frr_draw_rectangle layout.
   */
  public static DmbFrrDrawRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmbFrrDrawRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding produced for this layout id is a
    // DmbFrrDrawRectangleBinding.
    return (DmbFrrDrawRectangleBinding)bind(component, view, R.layout.dmb_frr_draw_rectangle);
  }
}
