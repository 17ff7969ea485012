/*
 * Holds the four view handles of the fragment_developer_options layout and the static factories
 * that produce them. Overloads without a component look up DataBindingUtil's default component and
 * forward. Overloads that take a component call inflateInternal or bind with the layout id. All
 * paths end in a subclass instance cast to this type, whose final fields were set by its
 * constructor.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.android.common.widgets.ClimateRecyclerView;
import com.elnodor.growers.android.R;

public abstract class FragmentDeveloperOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout developerIsNewRelicEnabled;

  @NonNull
  public final TextView developerIsNewRelicEnabledText;

  @NonNull
  public final RelativeLayout developerThrowNewRelicException;

  @NonNull
  public final ClimateRecyclerView syncRecyclerView;

  /**
   * Argument order must match the order in which a subclass passes its located views. Each field
   * is assigned once here and never again.
   */
  protected FragmentDeveloperOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout developerIsNewRelicEnabled,
      TextView developerIsNewRelicEnabledText, RelativeLayout developerThrowNewRelicException,
      ClimateRecyclerView syncRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerIsNewRelicEnabled = developerIsNewRelicEnabled;
    this.developerIsNewRelicEnabledText = developerIsNewRelicEnabledText;
    this.developerThrowNewRelicException = developerThrowNewRelicException;
    this.syncRecyclerView = syncRecyclerView;
  }

  @NonNull
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation use its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeveloperOptionsBinding>inflateInternal(inflater, R.layout.fragment_developer_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the root has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDeveloperOptionsBinding>inflateInternal(inflater, R.layout.fragment_developer_options, null, false, component);
  }

  public static FragmentDeveloperOptionsBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeveloperOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_developer_options.
    return (FragmentDeveloperOptionsBinding)bind(component, view, R.layout.fragment_developer_options);
  }
}
