/*
 * Gives typed access to a list group header's two text views. It creates the binding either by
 * inflating R.layout.pins_regions_list_header or by wrapping a view that already holds it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the variant that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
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
 * Holds the views of pins_regions_list_header, the header of a group in the pins and regions list.
 */
public abstract class PinsRegionsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The argument order is count, then title. Both are TextViews, so swapping them would compile
   * and put each text in the other view.
   */
  protected PinsRegionsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView count, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the header is not added to
   * it.
   */
  @NonNull
  public static PinsRegionsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinsRegionsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; ViewDataBinding picks the concrete binding for
    // this layout id.
    return ViewDataBinding.<PinsRegionsListHeaderBinding>inflateInternal(inflater, R.layout.pins_regions_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static PinsRegionsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinsRegionsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the header's root.
    return ViewDataBinding.<PinsRegionsListHeaderBinding>inflateInternal(inflater, R.layout.pins_regions_list_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from pins_regions_list_header, for example a recycled list row.
   */
  public static PinsRegionsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinsRegionsListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (PinsRegionsListHeaderBinding)bind(component, view, R.layout.pins_regions_list_header);
  }
}
