/*
 * Holds the nine id-carrying views of the layer_content_soil_tests layout as final fields, among
 * them a ClimateRecyclerView and the four TextViews text1 to text4. It also provides the static
 * ways to obtain them. Inflating and binding both pass R.layout.layer_content_soil_tests to
 * ViewDataBinding, which picks the concrete binding for that layout id and fills the fields
 * through the constructor.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.common.widgets.ClimateRecyclerView;
import com.elnodor.growers.android.R;

public abstract class LayerContentSoilTestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final RelativeLayout peakPanel;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final ClimateRecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Stores views that were found earlier. errorMsg and text1 to text4 share the type TextView, so
   * argument order alone keeps each field on its own view.
   */
  protected LayerContentSoilTestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ImageButton nextBtn, RelativeLayout peakPanel, ImageButton previousBtn,
      ClimateRecyclerView recyclerView, TextView text1, TextView text2, TextView text3,
      TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.nextBtn = nextBtn;
    this.peakPanel = peakPanel;
    this.previousBtn = previousBtn;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static LayerContentSoilTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot true receives the tree;
    // otherwise root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentSoilTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentSoilTestsBinding>inflateInternal(inflater, R.layout.layer_content_soil_tests, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentSoilTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentSoilTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads differ only in taking the component explicitly instead of using the
    // default.
    return ViewDataBinding.<LayerContentSoilTestsBinding>inflateInternal(inflater, R.layout.layer_content_soil_tests, null, false, component);
  }

  /**
   * The view must be the root of a layer_content_soil_tests tree; its existing children are bound
   * and no new views are created.
   */
  public static LayerContentSoilTestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentSoilTestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerContentSoilTestsBinding)bind(component, view, R.layout.layer_content_soil_tests);
  }
}
