/*
 * Declares the binding contract for a tooltip page: a content LinearLayout plus five bindable
 * values that the layout can read. Values enter only through the abstract setters, which a
 * concrete binding must implement, and each getter returns the matching protected field as it
 * stands. Inflate and bind overloads all use R.layout.tooltip_pager. Those without a component
 * argument supply DataBindingUtil.getDefaultComponent() before delegating to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.tooltips.ToolTipPopupPager;
import com.elnodor.growers.android.R;

/**
 * View references for the tooltip_pager layout (its root, content) and its five bindable
 * variables: title, summary, position, count and pager.
 */
public abstract class TooltipPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSummary;

  /**
   * Like mCount, it is an int that defaults to 0 before any setter runs, so a getter never returns
   * null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected int mCount;

  /**
   * Holds the pager object the layout can reach; it is null until setPager stores one.
   */
  @Bindable
  protected ToolTipPopupPager mPager;

  /**
   * Only content is a view parameter; the five variables start at their Java defaults.
   */
  protected TooltipPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Abstract, so each concrete binding decides how storing a title marks the binding for rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  /**
   * Callers supply position and count separately; nothing here checks that position is below
   * count.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setPager(@Nullable ToolTipPopupPager pager);

  @Nullable
  public ToolTipPopupPager getPager() {
    return mPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the page is not added to it.
   */
  @NonNull
  public static TooltipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; ViewDataBinding picks the concrete binding for
    // this layout id.
    return ViewDataBinding.<TooltipPagerBinding>inflateInternal(inflater, R.layout.tooltip_pager, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the page's root.
    return ViewDataBinding.<TooltipPagerBinding>inflateInternal(inflater, R.layout.tooltip_pager, null, false, component);
  }

  /**
   * Wraps a view already inflated from tooltip_pager; the variables still need their setters
   * called.
   */
  public static TooltipPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (TooltipPagerBinding)bind(component, view, R.layout.tooltip_pager);
  }
}
