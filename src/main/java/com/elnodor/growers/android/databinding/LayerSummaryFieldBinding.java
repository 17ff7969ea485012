/*
 * Exposes the six child views of layer_summary_field as public final fields and offers static
 * factories to inflate the layout or wrap an existing view in a binding. All inflate overloads
 * reach ViewDataBinding.inflateInternal and all bind overloads reach ViewDataBinding.bind; the
 * variants without a component pass DataBindingUtil.getDefaultComponent(). A subclass assigns the
 * fields once through the protected constructor.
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
 * Holds the views of layer_summary_field, the field name summary card: title, season year, crop, area and a subtitle line.
 */
public abstract class LayerSummaryFieldBinding extends ViewDataBinding {
  @NonNull
  public final com.elnodor.android.common.widgets.numpad.UomTextView area;

  @NonNull
  public final android.widget.TextView crop;

  /**
   * Typed as a plain View rather than a TextView, so only generic View methods are available
   * through this field.
   */
  @NonNull
  public final android.view.View cropSeparator;

  @NonNull
  public final android.widget.TextView fieldNameSummaryTitle;

  @NonNull
  public final android.widget.TextView line2;

  @NonNull
  public final android.widget.TextView year;

  /**
   * Parameters follow the field names alphabetically, so a caller must match each found view to
   * its name, not to its position in the layout.
   */
  protected LayerSummaryFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elnodor.android.common.widgets.numpad.UomTextView area, android.widget.TextView crop, android.view.View cropSeparator, android.widget.TextView fieldNameSummaryTitle, android.widget.TextView line2, android.widget.TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.crop = crop;
    this.cropSeparator = cropSeparator;
    this.fieldNameSummaryTitle = fieldNameSummaryTitle;
    this.line2 = line2;
    this.year = year;
  }

  @NonNull
  public static LayerSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerSummaryFieldBinding>inflateInternal(inflater, R.layout.layer_summary_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayerSummaryFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is unattached and gets no parent layout parameters.
    return ViewDataBinding.<LayerSummaryFieldBinding>inflateInternal(inflater, R.layout.layer_summary_field, null, false, component);
  }

  public static LayerSummaryFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerSummaryFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated layer_summary_field; the cast assumes the binding
    // for that layout is this type.
    return (LayerSummaryFieldBinding)bind(component, view, R.layout.layer_summary_field);
  }
}
