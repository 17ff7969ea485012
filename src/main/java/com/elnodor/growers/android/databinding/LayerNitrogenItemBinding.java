/*
 * Exposes the name and value TextViews of an inflated layer_nitrogen_item, so a caller can fill
 * one row. The static inflate and bind methods are the only way in. The overloads without a
 * component hand DataBindingUtil's default component to their deprecated twins, and
 * ViewDataBinding then builds the concrete subclass for R.layout.layer_nitrogen_item and fills the
 * two final fields.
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
 * Holds the views of layer_nitrogen_item, one nitrogen figure: its name and value.
 */
public abstract class LayerNitrogenItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Only subclasses call this, and they pass views already cast from their mapped slots.
   */
  protected LayerNitrogenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static LayerNitrogenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerNitrogenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes its LayoutParams from root but
    // is not added to it.
    return ViewDataBinding.<LayerNitrogenItemBinding>inflateInternal(inflater, R.layout.layer_nitrogen_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerNitrogenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerNitrogenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerNitrogenItemBinding>inflateInternal(inflater, R.layout.layer_nitrogen_item, null, false, component);
  }

  public static LayerNitrogenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerNitrogenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already carries a binding gets that same binding back.
    return (LayerNitrogenItemBinding)bind(component, view, R.layout.layer_nitrogen_item);
  }
}
