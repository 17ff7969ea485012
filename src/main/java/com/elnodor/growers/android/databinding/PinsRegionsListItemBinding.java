/*
 * Gives typed access to one pin or region row: an ImageView icon and two TextViews. It creates the
 * binding by inflating R.layout.pins_regions_list_item or by wrapping an existing row view.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the variant that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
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
 * Holds the views of pins_regions_list_item, one pin or region: its icon, title and note.
 */
public abstract class PinsRegionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView note;

  /**
   * The order is icon, name, note. name and note are both TextViews, so swapping them would
   * compile and put each text in the other view.
   */
  protected PinsRegionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.note = note;
  }

  /**
   * When attachToRoot is false, root only supplies layout params; this is the usual choice when a
   * list adapter creates a row.
   */
  @NonNull
  public static PinsRegionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinsRegionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; ViewDataBinding picks the concrete binding for
    // this layout id.
    return ViewDataBinding.<PinsRegionsListItemBinding>inflateInternal(inflater, R.layout.pins_regions_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PinsRegionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinsRegionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the row's root.
    return ViewDataBinding.<PinsRegionsListItemBinding>inflateInternal(inflater, R.layout.pins_regions_list_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from pins_regions_list_item.
   */
  public static PinsRegionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinsRegionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (PinsRegionsListItemBinding)bind(component, view, R.layout.pins_regions_list_item);
  }
}
