/*
 * Declares the view handles for the fields_list_fragment layout and the static ways to obtain
 * them. Each inflate overload either fills in DataBindingUtil's default component or calls
 * inflateInternal with the layout id. The bind overloads attach to a view that was already
 * inflated from that layout. Every path returns a subclass instance cast to this type, whose four
 * final fields were set once from views the subclass had already located.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnodor.android.common.widgets.ClimateRecyclerView;
import com.elnodor.growers.android.R;

public abstract class FieldsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClimateRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Subclasses must pass the located views in this fixed order. The local field count goes
   * straight to ViewDataBinding.
   */
  protected FieldsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClimateRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView textEmpty,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textEmpty = textEmpty;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static FieldsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldsListFragmentBinding>inflateInternal(inflater, R.layout.fields_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FieldsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldsListFragmentBinding>inflateInternal(inflater, R.layout.fields_list_fragment, null, false, component);
  }

  public static FieldsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from fields_list_fragment.
    return (FieldsListFragmentBinding)bind(component, view, R.layout.fields_list_fragment);
  }
}
