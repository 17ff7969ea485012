/*
 * Gives typed access to the one id-carrying view of the layer_content_planted layout, a
 * UomTextColumnPanelView. It also offers the static ways to get that access, by inflating the
 * layout or by wrapping a view already inflated from it. Every overload passes
 * R.layout.layer_content_planted to ViewDataBinding, which builds the concrete binding and fills
 * columnPanel.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView;
import com.elnodor.growers.android.R;

public abstract class LayerContentPlantedBinding extends ViewDataBinding {
  @NonNull
  public final UomTextColumnPanelView columnPanel;

  /**
   * Stores the panel that was already located; it performs no view lookup.
   */
  protected LayerContentPlantedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UomTextColumnPanelView columnPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnPanel = columnPanel;
  }

  @NonNull
  public static LayerContentPlantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentPlantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to ViewDataBinding together with the layout id; a null
    // component is allowed.
    return ViewDataBinding.<LayerContentPlantedBinding>inflateInternal(inflater, R.layout.layer_content_planted, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentPlantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentPlantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerContentPlantedBinding>inflateInternal(inflater, R.layout.layer_content_planted, null, false, component);
  }

  /**
   * The view has to be the root of a layer_content_planted tree, and the panel is read from that
   * tree rather than recreated.
   */
  public static LayerContentPlantedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentPlantedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerContentPlantedBinding)bind(component, view, R.layout.layer_content_planted);
  }
}
