/*
 * Exposes the single RecyclerView of the layer_content_water_use layout as a final field, and
 * offers static factories for the binding. The inflate overloads hand
 * R.layout.layer_content_water_use to ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the global default applies when no component is
 * passed.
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
 * Holds the views of layer_content_water_use, the water use layer's panel: the list of water use events.
 */
public abstract class LayerContentWaterUseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it found, and this constructor stores it in the final
   * field.
   */
  protected LayerContentWaterUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the layout to root. False uses root only for layout parameters.
   */
  @NonNull
  public static LayerContentWaterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentWaterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the registered subclass for this layout id, typed by the explicit type argument.
    return ViewDataBinding.<LayerContentWaterUseBinding>inflateInternal(inflater, R.layout.layer_content_water_use, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentWaterUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the inflated root has no container layout parameters until it is attached.
   */
  @NonNull
  @Deprecated
  public static LayerContentWaterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerContentWaterUseBinding>inflateInternal(inflater, R.layout.layer_content_water_use, null, false, component);
  }

  /**
   * Expects the root view of an inflated layer_content_water_use layout.
   */
  public static LayerContentWaterUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentWaterUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding for this layout id is a LayerContentWaterUseBinding.
    return (LayerContentWaterUseBinding)bind(component, view, R.layout.layer_content_water_use);
  }
}
