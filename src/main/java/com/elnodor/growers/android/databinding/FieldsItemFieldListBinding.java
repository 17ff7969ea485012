/*
 * Exposes the views of one fields_item_field_list row as final fields: three text views and an
 * ImageView thumbnail. It also provides static factories to create the binding. The inflate
 * overloads pass R.layout.fields_item_field_list to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a row that is already inflated. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent(), so they share the globally set default, which may be
 * null.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Holds the four views of fields_item_field_list, a row of the field list.
 */
public abstract class FieldsItemFieldListBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldSubLine;

  @NonNull
  public final ImageView fieldThumb;

  /**
   * The subclass supplies the views it looked up, in this parameter order, and they are stored
   * once in final fields.
   */
  protected FieldsItemFieldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView fieldName, TextView fieldSubLine, ImageView fieldThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.fieldName = fieldName;
    this.fieldSubLine = fieldSubLine;
    this.fieldThumb = fieldThumb;
  }

  /**
   * For list rows this is usually called with the list as root and attachToRoot false, so the row
   * gets the parent's layout parameters without being added to it.
   */
  @NonNull
  public static FieldsItemFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldsItemFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the subclass registered for this layout id, typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<FieldsItemFieldListBinding>inflateInternal(inflater, R.layout.fields_item_field_list, root, attachToRoot, component);
  }

  @NonNull
  public static FieldsItemFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the row's root.
   */
  @NonNull
  @Deprecated
  public static FieldsItemFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldsItemFieldListBinding>inflateInternal(inflater, R.layout.fields_item_field_list, null, false, component);
  }

  /**
   * The view has to be the root of an inflated fields_item_field_list row.
   */
  public static FieldsItemFieldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldsItemFieldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a FieldsItemFieldListBinding.
    return (FieldsItemFieldListBinding)bind(component, view, R.layout.fields_item_field_list);
  }
}
