/*
 * Shows a list of Forecast items in daily or hourly mode, chosen once in the constructor. Each row
 * uses a ViewHourlyForecastBinding. Daily rows show a weekday, a max|min range and a condition
 * icon, while hourly rows show the hour in the device's 12- or 24-hour style. Both modes show a
 * precipitation percent and a wind speed with a rotated arrow.
 */
package com.elnodor.growers.android.listAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.camel.uom.formatting.SpeedFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.utils.NumberUtils;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ViewHourlyForecastBinding;
import com.elnodor.growers.android.managers.pojos.Forecast;
import com.elnodor.growers.android.managers.pojos.Wind;
import com.elnodor.growers.android.utils.PrecipUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.Holder> {

    private Context context;
    private List<Forecast> forecasts;
    private LayoutInflater inflater;
    private Calendar calendar;
    /**
     * Abbreviated day names are indexed by Calendar.DAY_OF_WEEK minus one, so entry 0 is read for
     * Sunday and entry 6 for Saturday; the array needs seven entries in that order.
     */
    private String[] weekDays;
    private boolean daily;

    @Override
    public int getItemCount() {
        if (forecasts == null) {
            return 0;
        }
        return forecasts.size();
    }

    public HourlyForecastAdapter(Context context, List<Forecast> forecasts, boolean daily) {
        this.daily = daily;
        this.context = context;
        this.forecasts = forecasts;
        inflater = LayoutInflater.from(context);
        // One UTC calendar is reused for every daily row, so weekday names follow each forecast
        // date as seen in UTC.
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        weekDays = context.getResources().getStringArray(R.array.days_of_week_abbrev);
    }

    @Override
    public HourlyForecastAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHourlyForecastBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_hourly_forecast, parent, false);
        HourlyForecastAdapter.Holder holder = new Holder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(HourlyForecastAdapter.Holder holder, int position) {
        // Positions past the end of the list bind nothing.
        if (position >= forecasts.size()) {
            return;
        }
        Forecast forecast = forecasts.get(position);

        if (daily) {
            if (forecast.getCalendar() != null) {
                calendar.setTime(forecast.getDate());
                // Example: a date that falls on a Wednesday in UTC gives DAY_OF_WEEK 4, so
                // weekDays[3] is shown.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                holder.binding.time.setText(weekDays[day]);
            }
            holder.binding.rangeContainer.setVisibility(View.VISIBLE);
            // Each side of the range falls back to the double-dash string when empty, so a
            // forecast with only a max shows the max, the degree string, a bar, and then the
            // dashes.
            String max = context.getString(R.string.empty_double_dashes);
            String min = context.getString(R.string.empty_double_dashes);
            if (!TextUtils.isEmpty(forecast.getMax())) {
                max = forecast.getMax() + context.getResources().getString(R.string.common_degrees);
            }

            if (!TextUtils.isEmpty(forecast.getMin())) {
                min = forecast.getMin() + context.getResources().getString(R.string.common_degrees);
            }

            holder.binding.range.setText(max + "|" + min);
            holder.binding.weatherConditionIconContainer.setVisibility(View.VISIBLE);
            holder.binding.weatherConditionIcon.setWeather(forecast.getWeatherConditions());
        } else {
            if (!DateFormat.is24HourFormat(context)) {
                // In 12-hour style Calendar.HOUR gives 0 at midnight and noon, which is shown as
                // 12; AM_PM 0 picks the AM string. For example, 13:00 gives HOUR 1 and AM_PM 1,
                // shown as 1 with the PM string.
                int hour = forecast.getCalendar().get(Calendar.HOUR);
                hour = (hour == 0) ? 12 : hour;
                String amPm = forecast.getCalendar().get(Calendar.AM_PM) == 0 ? context.getString(R.string.AM) : context.getString(R.string.PM);
                holder.binding.time.setText(context.getString(R.string.weather_hourly_forecast_time, hour, amPm));
            } else {
                int hour = forecast.getCalendar().get(Calendar.HOUR_OF_DAY);
                holder.binding.time.setText(Integer.toString(hour));
            }
        }

        String precip = PrecipUtil.getFormattedPercent(context, forecast.getPrecipitation(), R.string.common_unit_x_pct_no_gap);
        holder.binding.precip.setText(precip);
        Wind wind = forecast.getWind();
        if (wind != null) {
            String windSpeed;
            // The mph speed string is parsed by NumberUtils.parseDouble with 0 as the default
            // argument, then formatted by SpeedFormat with the unit key "kph".
            double speed = NumberUtils.parseDouble(wind.getMphSpeed(), 0);
            windSpeed = SpeedFormat.formatQuantity(context, speed, "kph", Uom.Item.WIND_SPEED);
            holder.binding.windSpeed.setText(windSpeed);
            holder.binding.vector.setImageResource(R.drawable.wind_small);
            holder.binding.vector.setRotation(wind.getDegreesAsInvertedFloat());
        } else {
            // Without wind data the text, rotation and arrow image are all reset, so a recycled
            // holder keeps nothing from its previous forecast.
            holder.binding.windSpeed.setText("");
            holder.binding.vector.setRotation(0);
            holder.binding.vector.setImageDrawable(null);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private ViewHourlyForecastBinding binding;

        public Holder(ViewHourlyForecastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
