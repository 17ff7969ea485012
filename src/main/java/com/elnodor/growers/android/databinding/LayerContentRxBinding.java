/*
 * Holds the eight id-carrying views of the layer_content_rx layout as final fields. It offers
 * static ways to obtain them, by inflating that layout or by binding a view already inflated from
 * it. Each overload passes R.layout.layer_content_rx to ViewDataBinding, and the layout id decides
 * which concrete binding fills the fields through the constructor.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public abstract class LayerContentRxBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final RelativeLayout peakPanel;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final LinearLayout rateLayout;

  /**
   * Only assigns views that were located earlier. product, rate and rateLabel are all TextView, so
   * their order must match the caller's exactly, or the wrong view is bound without any error.
   */
  protected LayerContentRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, ImageButton nextBtn, RelativeLayout peakPanel, ImageButton previousBtn,
      TextView product, TextView rate, TextView rateLabel, LinearLayout rateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.nextBtn = nextBtn;
    this.peakPanel = peakPanel;
    this.previousBtn = previousBtn;
    this.product = product;
    this.rate = rate;
    this.rateLabel = rateLabel;
    this.rateLayout = rateLayout;
  }

  @NonNull
  public static LayerContentRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot true has the tree added to it;
    // otherwise root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentRxBinding>inflateInternal(inflater, R.layout.layer_content_rx, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerContentRxBinding>inflateInternal(inflater, R.layout.layer_content_rx, null, false, component);
  }

  /**
   * The view must be the root of a layer_content_rx tree.
   */
  public static LayerContentRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentRxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerContentRxBinding)bind(component, view, R.layout.layer_content_rx);
  }
}
