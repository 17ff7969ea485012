/*
 * Provides five TextView handles for the layer_content_application_product_item layout, holding
 * amount, name and rate values with their units, plus static inflate and bind entry points. Each
 * overload without a component fetches DataBindingUtil's default component and forwards. The
 * overloads that take a component call inflateInternal or bind with the layout id and cast the
 * result to this type.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public abstract class LayerContentApplicationProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateUnit;

  /**
   * A subclass must pass views in this order (amount, amountUnit, name, rate, rateUnit), whatever
   * slot numbers they came from.
   */
  protected LayerContentApplicationProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView amountUnit, TextView name, TextView rate,
      TextView rateUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountUnit = amountUnit;
    this.name = name;
    this.rate = rate;
    this.rateUnit = rateUnit;
  }

  @NonNull
  public static LayerContentApplicationProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new row is added to
    // it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentApplicationProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentApplicationProductItemBinding>inflateInternal(inflater, R.layout.layer_content_application_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentApplicationProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentApplicationProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container itself.
    return ViewDataBinding.<LayerContentApplicationProductItemBinding>inflateInternal(inflater, R.layout.layer_content_application_product_item, null, false, component);
  }

  public static LayerContentApplicationProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentApplicationProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // layer_content_application_product_item.
    return (LayerContentApplicationProductItemBinding)bind(component, view, R.layout.layer_content_application_product_item);
  }
}
