/*
 * Gives typed references to the ten views of an inflated layer_rx_item, so a caller can fill one
 * prescription row. The static inflate and bind methods are the entry points. Those without a
 * component supply DataBindingUtil's default and call the deprecated overloads, which pass
 * R.layout.layer_rx_item to ViewDataBinding to create the concrete subclass. That subclass casts
 * its mapped views and hands them to the protected constructor, after which every field is final.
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
 * Holds the views of layer_rx_item, one prescription: selection indicator, name, flags, product, rate and total.
 */
public abstract class LayerRxItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView advancedLabel;

  @NonNull
  public final android.widget.TextView bags;

  @NonNull
  public final android.widget.TextView bagsLabel;

  @NonNull
  public final android.widget.TextView date;

  /**
   * Unlike the other fields, indicator is typed as a plain View, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView primaryFlag;

  @NonNull
  public final android.widget.TextView productBrand;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView rate;

  /**
   * The parameters run in alphabetical field order, not the order of the subclass's slots. For
   * example, indicator is fifth here but comes from slot 1 there.
   */
  protected LayerRxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView advancedLabel, android.widget.TextView bags, android.widget.TextView bagsLabel, android.widget.TextView date, android.view.View indicator, android.widget.TextView itemName, android.widget.TextView primaryFlag, android.widget.TextView productBrand, android.widget.TextView productName, android.widget.TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedLabel = advancedLabel;
    this.bags = bags;
    this.bagsLabel = bagsLabel;
    this.date = date;
    this.indicator = indicator;
    this.itemName = itemName;
    this.primaryFlag = primaryFlag;
    this.productBrand = productBrand;
    this.productName = productName;
    this.rate = rate;
  }

  @NonNull
  public static LayerRxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerRxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerRxItemBinding>inflateInternal(inflater, R.layout.layer_rx_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerRxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerRxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return ViewDataBinding.<LayerRxItemBinding>inflateInternal(inflater, R.layout.layer_rx_item, null, false, component);
  }

  public static LayerRxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerRxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding when it already has one.
    return (LayerRxItemBinding)bind(component, view, R.layout.layer_rx_item);
  }
}
