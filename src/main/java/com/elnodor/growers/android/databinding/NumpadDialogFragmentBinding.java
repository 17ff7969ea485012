/*
 * Exposes the numpad dialog's views as typed, non-null final fields, and creates a binding either
 * by inflating R.layout.numpad_dialog_fragment or by wrapping a view that already holds that
 * layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then delegates to a variant that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The fields are
 * set once in the constructor and never change, so callers read them directly after creating the
 * binding.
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
 * View references for the numpad_dialog_fragment layout: the display lines and the keys. The
 * layout has no variables.
 */
public abstract class NumpadDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton backspace;

  @NonNull
  public final android.widget.Button clear;

  @NonNull
  public final android.widget.Button decimalSeparator;

  /**
   * An EditText rather than a TextView, so the entry line holds editable text, unlike the title,
   * restore and error lines below.
   */
  @NonNull
  public final android.widget.EditText display;

  @NonNull
  public final android.widget.TextView displayError;

  @NonNull
  public final android.widget.TextView displayRestore;

  @NonNull
  public final android.widget.TextView displayTitle;

  @NonNull
  public final android.widget.Button eight;

  @NonNull
  public final android.widget.Button five;

  @NonNull
  public final android.widget.Button four;

  @NonNull
  public final android.widget.ImageButton keyboardReturn;

  @NonNull
  public final android.widget.Button nine;

  @NonNull
  public final android.widget.Button one;

  @NonNull
  public final android.widget.Button seven;

  @NonNull
  public final android.widget.Button six;

  @NonNull
  public final android.widget.Button three;

  @NonNull
  public final android.widget.Button two;

  @NonNull
  public final android.widget.Button zero;

  /**
   * Subclasses must pass the views in exactly this order. Many parameters share a type, so
   * swapping two Buttons such as one and two would still compile and wire a key to the wrong
   * field. _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
   */
  protected NumpadDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backspace, android.widget.Button clear, android.widget.Button decimalSeparator, android.widget.EditText display, android.widget.TextView displayError, android.widget.TextView displayRestore, android.widget.TextView displayTitle, android.widget.Button eight, android.widget.Button five, android.widget.Button four, android.widget.ImageButton keyboardReturn, android.widget.Button nine, android.widget.Button one, android.widget.Button seven, android.widget.Button six, android.widget.Button three, android.widget.Button two, android.widget.Button zero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backspace = backspace;
    this.clear = clear;
    this.decimalSeparator = decimalSeparator;
    this.display = display;
    this.displayError = displayError;
    this.displayRestore = displayRestore;
    this.displayTitle = displayTitle;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.keyboardReturn = keyboardReturn;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  /**
   * When attachToRoot is false, root is still used to build the inflated view's layout params but
   * the view is not added to it.
   */
  @NonNull
  public static NumpadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumpadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is to this abstract type, so the concrete instance comes from ViewDataBinding's
    // lookup for this layout id.
    return ViewDataBinding.<NumpadDialogFragmentBinding>inflateInternal(inflater, R.layout.numpad_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NumpadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent at hand, for example when a dialog inflates its own content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumpadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no container layout params are
    // applied to the root.
    return ViewDataBinding.<NumpadDialogFragmentBinding>inflateInternal(inflater, R.layout.numpad_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from numpad_dialog_fragment instead of inflating a new one.
   */
  public static NumpadDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumpadDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (NumpadDialogFragmentBinding)bind(component, view, R.layout.numpad_dialog_fragment);
  }
}
