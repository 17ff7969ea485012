package com.elnodor.android.weather;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.elnodor.android.camel.uom.formatting.GddFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.weather.pojos.v3.WeatherGDUField;
import com.elnodor.growers.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows in gduView the growing degree days a field had accumulated by referenceDate, read from the
 * stored season observations (WeatherGDUField, one row per field and season, its allGDUList holding
 * the running total per day from firstDate). A date outside the stored days, or a field without
 * data, shows dashes. With includeLabel the text carries the GDU unit label, as list rows do.
 */
public class WeatherGduTask extends AsyncTask<Void, Void, Double> {

    private final Context context;
    private final Date referenceDate;
    private final String fieldId;
    private final TextView gduView;
    private final boolean includeLabel;
    private String units;

    public WeatherGduTask(Context context, Date referenceDate, String fieldId, TextView gduView, boolean includeLabel) {
        this.context = context.getApplicationContext();
        this.referenceDate = referenceDate;
        this.fieldId = fieldId;
        this.gduView = gduView;
        this.includeLabel = includeLabel;
    }

    @Override
    protected Double doInBackground(Void... voids) {
        if (referenceDate == null || fieldId == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(referenceDate);
        // Seasons are stored by the year of their first day.
        WeatherGDUField field = ClimateDb.getDatabase(context).getWeatherGDUFieldDao()
                .query(fieldId, calendar.get(Calendar.YEAR) + "%");
        if (field == null || field.getAllGDUList() == null || field.getFirstDate() == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date firstDate = format.parse(field.getFirstDate());
            Date day = format.parse(format.format(referenceDate));
            long index = Math.round((day.getTime() - firstDate.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
            List<Float> gdu = field.getAllGDUList();
            if (index < 0 || index >= gdu.size()) {
                return null;
            }
            if (field.getValue() != null && field.getValue().getVariables() != null
                    && field.getValue().getVariables().getGduAccumulated() != null) {
                units = field.getValue().getVariables().getGduAccumulated().getU();
            }
            return (double) gdu.get((int) index);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Double gdu) {
        if (gdu == null) {
            gduView.setText(context.getString(R.string.empty_double_dashes));
            return;
        }
        String text = GddFormat.format(context, gdu, units != null ? units : "gdd_F", Uom.Item.GDU);
        gduView.setText(includeLabel ? context.getString(R.string.weather_gdu_label, text) : text);
    }
}
