/*
 * Exposes the six id-carrying views of the layer_content_liquid_application layout as final
 * fields. It also offers the static ways to obtain them: inflating the layout fresh, or binding a
 * view that was already inflated from it. All overloads pass
 * R.layout.layer_content_liquid_application to ViewDataBinding, and that id decides which concrete
 * binding fills the fields.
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

public abstract class LayerContentLiquidApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final RelativeLayout peekPanel;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only stores views that were found earlier. peekPanel sits between nextBtn and previousBtn
   * here, and both subTitle and title are TextView, so a swapped argument compiles yet binds the
   * wrong view.
   */
  protected LayerContentLiquidApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, ImageButton nextBtn, RelativeLayout peekPanel,
      ImageButton previousBtn, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.nextBtn = nextBtn;
    this.peekPanel = peekPanel;
    this.previousBtn = previousBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static LayerContentLiquidApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null; when it is not, attachToRoot decides whether
    // the tree is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentLiquidApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentLiquidApplicationBinding>inflateInternal(inflater, R.layout.layer_content_liquid_application, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentLiquidApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentLiquidApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayerContentLiquidApplicationBinding>inflateInternal(inflater, R.layout.layer_content_liquid_application, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from this layout; no new views are created.
   */
  public static LayerContentLiquidApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentLiquidApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayerContentLiquidApplicationBinding)bind(component, view, R.layout.layer_content_liquid_application);
  }
}
