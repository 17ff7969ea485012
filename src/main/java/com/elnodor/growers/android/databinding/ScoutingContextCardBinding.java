/*
 * Gives typed access to the scouting summary card's views and creates the binding by inflating
 * R.layout.scouting_context_card or by wrapping a view that already holds it. The record rows and
 * their container are exposed as LinearLayouts, so callers can fill or show them directly.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the variant that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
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
 * Holds the views of scouting_context_card, the scouting summary card: title, the two record rows in their container and the no-records message.
 */
public abstract class ScoutingContextCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemRowFirst;

  @NonNull
  public final android.widget.LinearLayout itemRowSecond;

  @NonNull
  public final android.widget.TextView noItem;

  @NonNull
  public final android.widget.TextView scoutingCardTitle;

  @NonNull
  public final android.widget.LinearLayout scoutingContainer;

  /**
   * The order is itemRowFirst, itemRowSecond, noItem, scoutingCardTitle, scoutingContainer. Three
   * parameters are LinearLayouts and two are TextViews, so swapping two of the same type would
   * compile and misassign views.
   */
  protected ScoutingContextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemRowFirst,
      android.widget.LinearLayout itemRowSecond,
      android.widget.TextView noItem,
      android.widget.TextView scoutingCardTitle,
      android.widget.LinearLayout scoutingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRowFirst = itemRowFirst;
    this.itemRowSecond = itemRowSecond;
    this.noItem = noItem;
    this.scoutingCardTitle = scoutingCardTitle;
    this.scoutingContainer = scoutingContainer;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the card is not added to it.
   */
  @NonNull
  public static ScoutingContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoutingContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; ViewDataBinding picks the concrete binding for
    // this layout id.
    return ViewDataBinding.<ScoutingContextCardBinding>inflateInternal(inflater, R.layout.scouting_context_card, root, attachToRoot, component);
  }

  @NonNull
  public static ScoutingContextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoutingContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the card's root.
    return ViewDataBinding.<ScoutingContextCardBinding>inflateInternal(inflater, R.layout.scouting_context_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from scouting_context_card instead of inflating a new card.
   */
  public static ScoutingContextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoutingContextCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ScoutingContextCardBinding)bind(component, view, R.layout.scouting_context_card);
  }
}
