/*
 * Gives typed, final access to the twelve id-carrying views of the layer_content_fha layout, and
 * the static ways to get that access: inflating the layout fresh, or wrapping a view already
 * inflated from it. Every inflate and bind overload passes R.layout.layer_content_fha to
 * ViewDataBinding, and that layout id decides which concrete binding is built to fill these fields
 * through the constructor.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public abstract class LayerContentFhaBinding extends ViewDataBinding {
  @NonNull
  public final TextView bioMsg;

  @NonNull
  public final TextView column1Btm;

  @NonNull
  public final TextView column1Top;

  @NonNull
  public final TextView column2Btm;

  @NonNull
  public final TextView column2Top;

  @NonNull
  public final RelativeLayout columnPanel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final RelativeLayout peakPanel;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Takes views that were already found in the inflated tree and only stores them; it does no
   * lookup of its own. Several neighbouring parameters share the type TextView, so a swapped
   * argument would still compile but would bind the wrong view.
   */
  protected LayerContentFhaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bioMsg, TextView column1Btm, TextView column1Top, TextView column2Btm,
      TextView column2Top, RelativeLayout columnPanel, ListView listView, ImageButton nextBtn,
      RelativeLayout peakPanel, ImageButton previousBtn, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioMsg = bioMsg;
    this.column1Btm = column1Btm;
    this.column1Top = column1Top;
    this.column2Btm = column2Btm;
    this.column2Top = column2Top;
    this.columnPanel = columnPanel;
    this.listView = listView;
    this.nextBtn = nextBtn;
    this.peakPanel = peakPanel;
    this.previousBtn = previousBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static LayerContentFhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is non-null and attachToRoot is true,
    // the new tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentFhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentFhaBinding>inflateInternal(inflater, R.layout.layer_content_fha, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentFhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload called with a null root and false, so the tree is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentFhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayerContentFhaBinding>inflateInternal(inflater, R.layout.layer_content_fha, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layer_content_fha; the returned binding
   * reads that tree's existing children and creates no new views.
   */
  public static LayerContentFhaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentFhaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerContentFhaBinding)bind(component, view, R.layout.layer_content_fha);
  }
}
