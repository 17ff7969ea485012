/*
 * Holds typed references to six views of the applications context card layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. It declares no
 * bindable variables, so it gives direct access to views but updates nothing itself. The shorter
 * overloads use DataBindingUtil's default component.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public abstract class ApplicationsContextCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicationsCardTitle;

  @NonNull
  public final LinearLayout itemRowFirst;

  @NonNull
  public final LinearLayout itemRowSecond;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView noItemsMessage;

  @NonNull
  public final TextView viewAll;

  /**
   * The six views are stored exactly as passed, and _localFieldCount goes unchanged to the base
   * class.
   */
  protected ApplicationsContextCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applicationsCardTitle, LinearLayout itemRowFirst,
      LinearLayout itemRowSecond, LinearLayout itemsContainer, TextView noItemsMessage,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationsCardTitle = applicationsCardTitle;
    this.itemRowFirst = itemRowFirst;
    this.itemRowSecond = itemRowSecond;
    this.itemsContainer = itemsContainer;
    this.noItemsMessage = noItemsMessage;
    this.viewAll = viewAll;
  }

  @NonNull
  public static ApplicationsContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationsContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates applications_context_card and returns its binding cast to this
    // type.
    return ViewDataBinding.<ApplicationsContextCardBinding>inflateInternal(inflater, R.layout.applications_context_card, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationsContextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationsContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card with no parent and no attachment, so the caller must add the returned root
    // to a parent.
    return ViewDataBinding.<ApplicationsContextCardBinding>inflateInternal(inflater, R.layout.applications_context_card, null, false, component);
  }

  @NonNull
  public static ApplicationsContextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationsContextCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of applications_context_card.
    return (ApplicationsContextCardBinding)bind(component, view, R.layout.applications_context_card);
  }
}
