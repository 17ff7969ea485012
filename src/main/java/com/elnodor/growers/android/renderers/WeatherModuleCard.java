/*
 * Renders a weather card for one field with current conditions, rainfall totals and a daily or
 * hourly forecast list. Factory.hasCard computes three feature flags, which createCard passes to
 * the constructor before calling setFieldId and setFieldUuid. setFieldId starts a background task
 * whose result arrives on the main thread and goes to bindData. bindData hides disabled sections,
 * shows placeholders when no details loaded, and selects the hourly forecast. The daily and hourly
 * tabs log an analytics event and redraw the list through setForecastData. bindData dereferences
 * the views found in createContentView, so that method must run before the task completes.
 */
package com.elnodor.growers.android.renderers;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.camel.uom.formatting.SpeedFormat;
import com.elnodor.android.camel.uom.formatting.TemperatureFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.utils.NumberUtils;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.mapbook.layers.FieldWidgetFactory;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.biz.ConvertToFieldLazyDetailsTask;
import com.elnodor.growers.android.listAdapters.HourlyForecastAdapter;
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.utils.PrecipUtil;
import com.elnodor.growers.android.widgets.WeatherConditionImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class WeatherModuleCard extends AbstractFieldSummaryCard {

  private LinearLayout rainfallModule;
  private LinearLayout weatherModule;
  private LinearLayout forecastModule;
  private TextView title;
  private TextView temperature;
  private TextView comment;
  private TextView windSpeed;
  private TextView windSpeedUnit;
  private ImageView windIcon;
  private TextView threeDayTotalPrecip;
  private TextView yesterdayPrecip;
  private TextView sinceMidnightPrecip;
  private WeatherConditionImageView weatherConditionIcon;
  private RecyclerView hourlyContainer;
  private View dailyMarker;
  private View houlryMarker;
  private TextView daily;
  private TextView hourly;
  private LinearLayout forecastConatainer;
  private FieldLazyDetails fieldLazyDetails;
  private ConvertToFieldLazyDetailsTask task;
  private String fieldUuid;
  /**
   * The three flags default to true and are overwritten by the constructor; bindData reads them
   * only to hide sections.
   */
  private boolean currentConditionFeatureAvailable = true;
  private boolean rainfallFeatureAvailable = true;
  private boolean forecastFeatureAvailable = true;

  @Inject
  WeatherAnalytics weatherAnalytics;

  public WeatherModuleCard(Context context, boolean currentConditionFeatured, boolean rainfallFeatured,
      boolean forecastFeatured) {
    super(context);
    this.currentConditionFeatureAvailable = currentConditionFeatured;
    this.rainfallFeatureAvailable = rainfallFeatured;
    this.forecastFeatureAvailable = forecastFeatured;

    // Toothpick.openScope reuses the scope with this name if it is already open; inject then fills
    // weatherAnalytics, which the tab listeners need.
    Scope scope = Toothpick.openScope(WeatherAnalytics.class);
    Toothpick.inject(this, scope);
  }

  private String getTitle() {
    return getContext().getString(R.string.module_weather_title);
  }

  @Override
  protected View createContentView(ViewGroup parent) {

    // The parent supplies layout params, but attachToRoot is false because the caller attaches the
    // returned view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.weather_card, parent, false);

    weatherModule = (LinearLayout) view.findViewById(R.id.weather_module);
    rainfallModule = (LinearLayout) view.findViewById(R.id.rainfall_module);
    forecastModule = (LinearLayout) view.findViewById(R.id.forecast_module);

    title = (TextView) view.findViewById(R.id.weather_module_title);
    temperature = (TextView) view.findViewById(R.id.module_weather_temperature);
    comment = (TextView) view.findViewById(R.id.module_weather_comment);
    windSpeed = (TextView) view.findViewById(R.id.module_weather_windSpeed);
    windSpeedUnit = (TextView) view.findViewById(R.id.module_weather_windSpeedUnit);
    windIcon = (ImageView) view.findViewById(R.id.module_weather_windIcon);

    threeDayTotalPrecip = (TextView) view.findViewById(R.id.module_weather_3_day_total);
    yesterdayPrecip = (TextView) view.findViewById(R.id.module_weather_yesterday);
    sinceMidnightPrecip = (TextView) view.findViewById(R.id.module_weather_since_midnight);
    weatherConditionIcon = (WeatherConditionImageView) view.findViewById(R.id.weatherConditionIcon);

    hourlyContainer = (RecyclerView) view.findViewById(R.id.horizontalListView);
    hourlyContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    dailyMarker = view.findViewById(R.id.dailyMarker);
    houlryMarker = view.findViewById(R.id.hourlyMarker);

    daily = (TextView) view.findViewById(R.id.daily);
    hourly = (TextView) view.findViewById(R.id.hourly);

    // Same id as forecastModule, so both fields refer to one layout; the height set in
    // setForecastData applies to the section that bindData may hide.
    forecastConatainer = (LinearLayout) view.findViewById(R.id.forecast_module);

    // fieldUuid is null here until setFieldUuid runs. setForecastData does nothing until details
    // have loaded, so early taps only log.
    daily.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        weatherAnalytics.forecastTabSelected(getContext(), fieldUuid, "daily");
        setForecastData(true);
      }
    });
    hourly.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        weatherAnalytics.forecastTabSelected(getContext(), fieldUuid, "hourly");
        setForecastData(false);
      }
    });

    return view;
  }

  /**
   * Runs on the thread-pool executor, so it does not queue behind other tasks on the default
   * serial executor. onPostExecute runs on the main thread, where touching the views is allowed.
   */
  public void setFieldId(String fieldId) {
    task = new ConvertToFieldLazyDetailsTask(getContext(), fieldId) {
      @Override
      protected void onPostExecute(FieldLazyDetails fieldLazyDetails) {
        super.onPostExecute(fieldLazyDetails);
        setFieldLazyDetails(fieldLazyDetails);
      }
    };
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public void setFieldUuid(String fieldUuid) {
    this.fieldUuid = fieldUuid;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (task != null) {
      // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so bindData does not run
      // after destroy; true also interrupts the worker thread.
      task.cancel(true);
    }
  }

  private void setFieldLazyDetails(FieldLazyDetails fieldLazyDetails) {
    this.fieldLazyDetails = fieldLazyDetails;
    bindData();
  }

  private void bindData() {
    title.setText(getTitle());

    // Sections are only hidden here, never made visible again.
    if (!this.currentConditionFeatureAvailable) {
      weatherModule.setVisibility(View.GONE);
    }
    if (!this.rainfallFeatureAvailable) {
      rainfallModule.setVisibility(View.GONE);
    }
    if (!this.forecastFeatureAvailable) {
      forecastModule.setVisibility(View.GONE);
    }

    // With no details, only these five text views get the dashes placeholder; sinceMidnightPrecip,
    // the icons and the forecast list are left unchanged.
    if (fieldLazyDetails == null) {
      threeDayTotalPrecip.setText(getContext().getString(R.string.empty_double_dashes));
      yesterdayPrecip.setText(getContext().getString(R.string.empty_double_dashes));

      windSpeed.setText(getContext().getString(R.string.empty_double_dashes));
      temperature.setText(getContext().getString(R.string.empty_double_dashes));
      comment.setText(getContext().getString(R.string.empty_double_dashes));
    } else {

      if (fieldLazyDetails.getTemperature() != null) {
        // The formatted value gets the degree sign appended, so a result of 21 shows as 21
        // followed by the degrees string.
        String result = TemperatureFormat.formatQuantity(
            getContext(),
            fieldLazyDetails.getTemperature().getFahrenheit(),
            "c",
            Uom.Item.TEMPERATURE);
        result = result + getResources().getString(R.string.common_degrees);
        temperature.setText(result);
      } else {
        temperature.setText(getContext().getString(R.string.empty_double_dashes));
      }

      if (fieldLazyDetails.getWind() != null) {
        // An unparseable or missing speed string becomes 0 instead of throwing.
        double speedAsKph =
            NumberUtils.parseDouble(fieldLazyDetails.getWind().getMphSpeed(), 0);

        String result = SpeedFormat.formatQuantity(getContext(),
            speedAsKph,
            "kph",
            Uom.Item.WIND_SPEED);

        windSpeed.setText(result);
        // The unit goes in its own view, so windSpeed holds only the number.
        String unit = SpeedFormat.getUnits(getContext(), Uom.Item.WIND_SPEED);
        windSpeedUnit.setText(unit);

        // inverted to show direction
        if (fieldLazyDetails.getWind().getDegrees() != null &&
            fieldLazyDetails.getWind().getDegreesAsFloat() != 0) {
          // A missing or zero bearing resets the rotation to 0, so a reused view does not keep the
          // previous bearing.
          float degrees = fieldLazyDetails.getWind().getDegreesAsInvertedFloat();
          windIcon.setRotation(degrees);
        } else {
          windIcon.setRotation(0.0f);
        }
      } else {
        windSpeed.setText(getContext().getString(R.string.empty_double_dashes));
        windSpeedUnit.setText(null);
        // With no wind data the icon is hidden, and the unit text is cleared.
        windIcon.setVisibility(View.GONE);
      }

      threeDayTotalPrecip.setText(PrecipUtil.getFormattedInches(getContext(),
          this.fieldLazyDetails.getThreeDayTotal()));
      yesterdayPrecip.setText(PrecipUtil.getFormattedInches(getContext(),
          this.fieldLazyDetails.getYesterday()));
      sinceMidnightPrecip.setText(PrecipUtil.getFormattedInches(getContext(),
          this.fieldLazyDetails.getSinceMidnight()));
      weatherConditionIcon.setWeather(this.fieldLazyDetails.getWeatherCondition());
      comment.setText(
          getContext().getString(WeatherConditionImageView.getComment(this.fieldLazyDetails.getWeatherCondition())));

      // Each bind resets the forecast to the hourly tab, whichever tab was chosen before.
      setForecastData(false);
    }
  }

  /**
   * Does nothing until details have loaded. The chosen tab gets primary blue on its marker and
   * text; the other gets a white marker and light gray text.
   */
  private void setForecastData(boolean daily) {
    if (fieldLazyDetails != null) {
      int colorPrimaryBarColor = ContextCompat.getColor(getContext(), R.color.common_primary_blue);
      int colorLightGray = ContextCompat.getColor(getContext(), R.color.light_gray);
      int colorWhite = ContextCompat.getColor(getContext(), R.color.white);
      List items = null;
      if (daily) {
        // The section height changes per tab, read from the daily or hourly dimension resource.
        forecastConatainer.getLayoutParams().height =
            (int) getResources().getDimension(R.dimen.weather_module_forecast_daily_height);
        items = fieldLazyDetails.getDailyForecast();

        this.dailyMarker.setBackgroundColor(colorPrimaryBarColor);
        this.daily.setTextColor(colorPrimaryBarColor);

        this.houlryMarker.setBackgroundColor(colorWhite);
        this.hourly.setTextColor(colorLightGray);
      } else {
        forecastConatainer.getLayoutParams().height =
            (int) getResources().getDimension(R.dimen.weather_module_forecast_hourly_height);
        items = fieldLazyDetails.getHourlyForecasts();

        this.houlryMarker.setBackgroundColor(colorPrimaryBarColor);
        this.hourly.setTextColor(colorPrimaryBarColor);

        this.dailyMarker.setBackgroundColor(colorWhite);
        this.daily.setTextColor(colorLightGray);
      }

      // Show at most 7 days or 24 hours
      final int limit = daily ? 7 : 24;

      // A null list leaves the previous adapter, and so the previous rows, in place.
      if (items != null) {
        List filteredItems = new ArrayList<>();
        for (int i = 0; i < Math.min(items.size(), limit); i++) {
          filteredItems.add(items.get(i));
        }

        // A new adapter replaces the old one on every call, and it gets the daily flag along with
        // the trimmed items.
        HourlyForecastAdapter hourlyForecastAdapter =
            new HourlyForecastAdapter(getContext(), filteredItems, daily);
        hourlyContainer.setAdapter(hourlyForecastAdapter);
      }
    }
  }

  /**
   * The flags are written by hasCard and read by createCard on the same factory instance, so
   * createCard uses whatever the most recent hasCard call set, or the true defaults if none did;
   * volatile makes those writes visible to any thread.
   */
  public static class Factory implements FieldWidgetFactory {

    private volatile boolean currentConditionFeatureAvailable = true;
    private volatile boolean rainfallFeatureAvailable = true;
    private volatile boolean forecastFeatureAvailable = true;

    @Override
    public boolean hasCard(FragmentActivity fragmentActivity, String fieldId, String fieldUuid, SeasonCode seasonCode) {

      if (seasonCode == null) {
        // With no season the card is shown, and the flags keep the values from an earlier call or
        // their defaults.
        return true;
      }
      if (seasonCode.getYear() < Calendar.getInstance().get(Calendar.YEAR)) {
        // A season year earlier than the current calendar year yields no card; the current or a
        // later year goes on to the feature checks.
        return false;
      }

      currentConditionFeatureAvailable =
          ProductAssetUtils.isFeatureAvailableForCountry(fragmentActivity, "currentConditions")
              && ProductAssetUtils.isFeatureAvailableForField(fragmentActivity, "currentConditions",
              fieldId);

      rainfallFeatureAvailable =
          ProductAssetUtils.isFeatureAvailableForCountry(fragmentActivity, "rainfall")
              && ProductAssetUtils.isFeatureAvailableForField(fragmentActivity, "rainfall",
              fieldId);

      forecastFeatureAvailable =
          ProductAssetUtils.isFeatureAvailableForCountry(fragmentActivity, "forecast")
              && ProductAssetUtils.isFeatureAvailableForField(fragmentActivity, "forecast",
              fieldId);

      // The card is offered when at least one of the three sections can be shown.
      return currentConditionFeatureAvailable || rainfallFeatureAvailable || forecastFeatureAvailable;
    }

    @Override
    public View createCard(FragmentActivity fragmentActivity, MapbookControllerFragment mapbookControllerFragment,
        IMapbookController iMapbookController, ViewGroup parent, String fieldId, String fieldUuid,
        SeasonCode seasonCode) {
      WeatherModuleCard weatherModuleCard =
          new WeatherModuleCard(fragmentActivity, this.currentConditionFeatureAvailable, this.rainfallFeatureAvailable,
              this.forecastFeatureAvailable);
      // Loading starts here, as soon as the card is built; the UUID set next is used only for the
      // analytics events.
      weatherModuleCard.setFieldId(fieldId);
      weatherModuleCard.setFieldUuid(fieldUuid);

      return weatherModuleCard;
    }
  }

}
