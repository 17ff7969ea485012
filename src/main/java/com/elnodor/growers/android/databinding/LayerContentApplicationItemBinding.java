/*
 * Exposes twenty-five views of the layer_content_application_item layout as public final handles
 * and supplies the static inflate and bind entry points for that layout. Overloads without a
 * component forward with DataBindingUtil's default one. Overloads that take a component call
 * inflateInternal or bind with the layout id and cast the result. The constructor takes its views
 * in alphabetical order of field name, so a subclass must pass them in that order whatever slot
 * each came from.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public abstract class LayerContentApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount2Unit;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaUnit;

  /**
   * Typed as a plain View, so only methods View itself declares, such as setVisibility, work
   * without a cast.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * The concrete widget types of these fields are fixed both here and in the subclass's casts.
   * Changing a widget's type in the layout means updating both places.
   */
  @NonNull
  public final RelativeLayout details;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout products;

  @NonNull
  public final LinearLayout productsHeader;

  @NonNull
  public final LinearLayout productsToggle;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateUnit;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timeSeparator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toTime;

  /**
   * Plain View like bottomDivider, so no widget-specific methods are available.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout totalAmountContainer;

  @NonNull
  public final TextView totalAmountUnit;

  /**
   * Takes twenty-five views after the base arguments. For example, amount2 comes first here, so
   * the subclass passes its slot 12 view as the first view argument.
   */
  protected LayerContentApplicationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount2, TextView amount2Unit, TextView area,
      TextView areaUnit, View bottomDivider, RelativeLayout details, ImageView expandArrow,
      TextView expandText, TextView fromTime, ImageView indicator, LinearLayout products,
      LinearLayout productsHeader, LinearLayout productsToggle, TextView rate, TextView rateUnit,
      TextView speed, TextView speedUnit, ImageView thumbnail, TextView timeSeparator,
      TextView title, TextView toTime, View topDivider, TextView totalAmount,
      LinearLayout totalAmountContainer, TextView totalAmountUnit) {
    // Every handle is assigned right after the base constructor runs, so none is read before it is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount2 = amount2;
    this.amount2Unit = amount2Unit;
    this.area = area;
    this.areaUnit = areaUnit;
    this.bottomDivider = bottomDivider;
    this.details = details;
    this.expandArrow = expandArrow;
    this.expandText = expandText;
    this.fromTime = fromTime;
    this.indicator = indicator;
    this.products = products;
    this.productsHeader = productsHeader;
    this.productsToggle = productsToggle;
    this.rate = rate;
    this.rateUnit = rateUnit;
    this.speed = speed;
    this.speedUnit = speedUnit;
    this.thumbnail = thumbnail;
    this.timeSeparator = timeSeparator;
    this.title = title;
    this.toTime = toTime;
    this.topDivider = topDivider;
    this.totalAmount = totalAmount;
    this.totalAmountContainer = totalAmountContainer;
    this.totalAmountUnit = totalAmountUnit;
  }

  @NonNull
  public static LayerContentApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerContentApplicationItemBinding>inflateInternal(inflater, R.layout.layer_content_application_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayerContentApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerContentApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The caller places the returned root into a
    // hierarchy.
    return ViewDataBinding.<LayerContentApplicationItemBinding>inflateInternal(inflater, R.layout.layer_content_application_item, null, false, component);
  }

  public static LayerContentApplicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerContentApplicationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layer_content_application_item.
    return (LayerContentApplicationItemBinding)bind(component, view, R.layout.layer_content_application_item);
  }
}
