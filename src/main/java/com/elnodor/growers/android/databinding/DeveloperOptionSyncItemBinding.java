/*
 * Exposes the four TextViews of one developer_option_sync_item row as final fields and gives
 * inflate and bind entry points that tie that layout id to this type. The implementation supplies
 * the views through the protected constructor. Since its binding pass only clears a flag, the
 * binding writes no text into these views; any text comes from code using the fields.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Holds the views of developer_option_sync_item: the name, status, start and end of one sync run.
 */
public abstract class DeveloperOptionSyncItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView syncEnd;

  @NonNull
  public final TextView syncName;

  @NonNull
  public final TextView syncStart;

  @NonNull
  public final TextView syncStatus;

  /**
   * Parameters come in name order (syncEnd, syncName, syncStart, syncStatus), not layout order,
   * and the implementation picks the matching slots.
   */
  protected DeveloperOptionSyncItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView syncEnd, TextView syncName, TextView syncStart,
      TextView syncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncEnd = syncEnd;
    this.syncName = syncName;
    this.syncStart = syncStart;
    this.syncStatus = syncStatus;
  }

  @NonNull
  public static DeveloperOptionSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperOptionSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DeveloperOptionSyncItemBinding>inflateInternal(inflater, R.layout.developer_option_sync_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperOptionSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperOptionSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is detached.
    return ViewDataBinding.<DeveloperOptionSyncItemBinding>inflateInternal(inflater, R.layout.developer_option_sync_item, null, false, component);
  }

  public static DeveloperOptionSyncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperOptionSyncItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated developer_option_sync_item; the binding for that
    // layout is cast to this type.
    return (DeveloperOptionSyncItemBinding)bind(component, view, R.layout.developer_option_sync_item);
  }
}
