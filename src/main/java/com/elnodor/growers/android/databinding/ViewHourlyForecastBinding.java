/*
 * Declares the binding type for R.layout.view_hourly_forecast: ten views of that layout as public
 * final fields, and no bindable variables. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil's default component, so callers choose only the parent and
 * whether to attach.
 */
package com.elnodor.growers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;
import com.elnodor.growers.android.widgets.WeatherConditionImageView;

public abstract class ViewHourlyForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView precip;

  @NonNull
  public final TextView range;

  @NonNull
  public final LinearLayout rangeContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView vector;

  @NonNull
  public final WeatherConditionImageView weatherConditionIcon;

  @NonNull
  public final LinearLayout weatherConditionIconContainer;

  @NonNull
  public final TextView windSpeed;

  @NonNull
  public final LinearLayout windSpeedDirectionLayout;

  /**
   * A subclass passes each view in the order of these parameters after finding it in the inflated
   * hierarchy. Each view is stored once and the field is final.
   */
  protected ViewHourlyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView precip, TextView range, LinearLayout rangeContainer, TextView time,
      LinearLayout timeLayout, ImageView vector, WeatherConditionImageView weatherConditionIcon,
      LinearLayout weatherConditionIconContainer, TextView windSpeed,
      LinearLayout windSpeedDirectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.precip = precip;
    this.range = range;
    this.rangeContainer = rangeContainer;
    this.time = time;
    this.timeLayout = timeLayout;
    this.vector = vector;
    this.weatherConditionIcon = weatherConditionIcon;
    this.weatherConditionIconContainer = weatherConditionIconContainer;
    this.windSpeed = windSpeed;
    this.windSpeedDirectionLayout = windSpeedDirectionLayout;
  }

  /**
   * This delegates to the two-argument overload with the default component, which inflates with no
   * parent and without attaching.
   */
  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone. The caller must
    // add the returned binding's root view to a parent itself.
    return ViewDataBinding.<ViewHourlyForecastBinding>inflateInternal(inflater, R.layout.view_hourly_forecast, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as part of inflation. When it
   * is false, root is used only for the layout parameters of the inflated root.
   */
  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHourlyForecastBinding>inflateInternal(inflater, R.layout.view_hourly_forecast, root, attachToRoot, component);
  }

  /**
   * Binds a view hierarchy that is already inflated from view_hourly_forecast, instead of
   * inflating a new one.
   */
  @NonNull
  public static ViewHourlyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for layout view_hourly_forecast being this type or a subclass
    // of it.
    return (ViewHourlyForecastBinding)bind(component, view, R.layout.view_hourly_forecast);
  }
}
