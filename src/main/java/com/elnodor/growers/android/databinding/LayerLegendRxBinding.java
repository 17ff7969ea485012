/*
 * Holds typed references to the eight TextViews of an inflated layer_legend_rx, so callers can
 * write the units and the seven labels directly. Instances come from the static inflate and bind
 * methods. Those without a component pass DataBindingUtil's default to the deprecated overloads,
 * which give R.layout.layer_legend_rx to ViewDataBinding to create the concrete subclass. That
 * subclass passes the views into the protected constructor, and they stay final from then on.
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
 * Holds the views of layer_legend_rx, the prescription rate legend: its units and seven bucket labels.
 */
public abstract class LayerLegendRxBinding extends ViewDataBinding {
  /**
   * label1 through label7 are separate fields, not an array, so code that fills them by position
   * must name each one.
   */
  @NonNull
  public final android.widget.TextView label1;

  @NonNull
  public final android.widget.TextView label2;

  @NonNull
  public final android.widget.TextView label3;

  @NonNull
  public final android.widget.TextView label4;

  @NonNull
  public final android.widget.TextView label5;

  @NonNull
  public final android.widget.TextView label6;

  @NonNull
  public final android.widget.TextView label7;

  @NonNull
  public final android.widget.TextView units;

  /**
   * Takes the seven labels in order with units last. The subclass supplies them from its mapped
   * slots, where units is slot 1.
   */
  protected LayerLegendRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView label1, android.widget.TextView label2, android.widget.TextView label3, android.widget.TextView label4, android.widget.TextView label5, android.widget.TextView label6, android.widget.TextView label7, android.widget.TextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.units = units;
  }

  @NonNull
  public static LayerLegendRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerLegendRxBinding>inflateInternal(inflater, R.layout.layer_legend_rx, root, attachToRoot, component);
  }

  @NonNull
  public static LayerLegendRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerLegendRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayerLegendRxBinding>inflateInternal(inflater, R.layout.layer_legend_rx, null, false, component);
  }

  public static LayerLegendRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerLegendRxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerLegendRxBinding)bind(component, view, R.layout.layer_legend_rx);
  }
}
