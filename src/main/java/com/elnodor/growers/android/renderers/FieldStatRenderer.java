/*
 * Compound view showing one field's summary. It displays the name, a subtitle, last and next
 * 24-hour precipitation, a thumbnail, wind speed and direction, growing degree days, rainfall
 * uncertainty and a pro badge. Child views come from renderer_field_stats, inflated either by the
 * one-argument constructor or by the three-argument one when the inflateDialogMode attribute is
 * true. onFinishInflate binds the children and creates a FieldPrecipUncertaintyRenderer over this
 * view. setData then fills every child from a FieldLazyDetails and hands the uncertainty map to
 * that renderer.
 */
package com.elnodor.growers.android.renderers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnodor.android.camel.uom.formatting.SpeedFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.eva.Eva;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.managers.pojos.Precipitation;
import com.elnodor.growers.android.managers.pojos.Wind;
import com.elnodor.growers.android.utils.NumberUtil;
import com.elnodor.growers.android.utils.PrecipUtil;
import com.elnodor.mirage.Mirage;

import org.apache.commons.lang.StringUtils;

public class FieldStatRenderer extends RelativeLayout {

    private Resources res;

    private TextView fieldLocation;
    private TextView fieldName;
    private TextView weatherStatus;
    private TextView minusPrecip;
    private TextView plusPrecip;
    private TextView windSpeed;
    private TextView windSpeedUnit;
    private TextView degrees;
    private TextView growingDegreeDays;
    private ImageView windIcon;

    private ImageView windSpeedIcon;

    private ImageView map;

    private View proBadge;

    private FieldPrecipUncertaintyRenderer fieldPrecipUncertaintyRenderer;

    private FieldLazyDetails field;

    public FieldStatRenderer(Context context) {
        // With null attrs, inflateDialogMode reads false, so the chained constructor does not
        // inflate and the layout is inflated only once, here.
        this(context, null);
        LayoutInflater.from(context).inflate(R.layout.renderer_field_stats, this, true);
        // Inflating into this view as root does not call its own onFinishInflate, so the call is
        // made by hand to bind the children.
        onFinishInflate();
    }

    public FieldStatRenderer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldStatRenderer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        res = context.getResources();

        boolean inflateDialogMode = false;

        TypedArray a = null;
        try {
            a = context
                    .obtainStyledAttributes(attrs, R.styleable.FieldStatRenderer, defStyle, 0);
            inflateDialogMode = a.getBoolean(R.styleable.FieldStatRenderer_inflateDialogMode, false);
        } finally {
            a.recycle();
        }

        // Lets an XML declaration opt in to inflating the standard layout into this view.
        if (inflateDialogMode) {
            LayoutInflater.from(context).inflate(R.layout.renderer_field_stats, this, true);
            onFinishInflate();
        }
    }

    public void setName(String text) {
        fieldName.setText(text);
    }

    /**
     * Builds the subtitle. With no operation owner id and an owner name equal to the "all
     * operations" label, it shows operation | crop; otherwise it shows grower | farm | crop, each
     * part capitalised. Empty parts are skipped, but the separator before farm or crop is still
     * added. For example, an empty grower with farm "north" gives " | North".
     */
    public String getFieldLocation(String crop, String grower, String farm, String operation) {
        StringBuilder fieldSubText = new StringBuilder();

        if (TextUtils.isEmpty(Eva.getOperationOwnerId(getContext())) && !TextUtils.isEmpty(Eva.getOperationOwnerName(getContext()))
                && (Eva.getOperationOwnerName(getContext()).equals(getContext().getString(R.string.eva_all_operations_label)))) {
            if (!TextUtils.isEmpty(operation)) {
                fieldSubText.append(StringUtils.capitalize(operation));
            }
            if (!TextUtils.isEmpty(crop)) {
                fieldSubText.append(" | ");
                fieldSubText.append(StringUtils.capitalize(crop));
            }
        } else {
            if (!TextUtils.isEmpty(grower)) {
                fieldSubText.append(StringUtils.capitalize(grower));
            }
            if (!TextUtils.isEmpty(farm)) {
                fieldSubText.append(" | ");
                fieldSubText.append(StringUtils.capitalize(farm));
            }
            if (!TextUtils.isEmpty(crop)) {
                fieldSubText.append(" | ");
                fieldSubText.append(StringUtils.capitalize(crop));
            }
        }
        return fieldSubText.toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        fieldName = (TextView) findViewById(com.elnodor.growers.android.release.R.id.fieldName);
        fieldLocation = (TextView) findViewById(R.id.fieldLoc);
        minusPrecip = (TextView) findViewById(R.id.module_weather_last24);
        plusPrecip = (TextView) findViewById(R.id.module_weather_next24);
        windSpeedIcon = (ImageView)findViewById(R.id.module_weather_windIcon);
        windSpeed = (TextView) findViewById(R.id.module_weather_windSpeed);
        windSpeedUnit = (TextView) findViewById(R.id.module_weather_windSpeedUnit);
        growingDegreeDays = (TextView)findViewById(R.id.growingDegreeDays);
        map = (ImageView)findViewById(R.id.map);
        windIcon = (ImageView)findViewById(R.id.module_weather_windIcon);
        // This is created only after the children exist, because its constructor looks up its own
        // views inside this layout.
        fieldPrecipUncertaintyRenderer = new FieldPrecipUncertaintyRenderer(this);
        proBadge = findViewById(R.id.proBadge);
    }

    public FieldLazyDetails getField() {
        return field;
    }

    /**
     * Every child field is bound in onFinishInflate, which must have run before this call.
     */
    public void setData(FieldLazyDetails field, boolean animate) {
        this.field = field;

        fieldLocation.setText(getFieldLocation(field.getCrop(), field.getGrowerName(), field.getFarmName(), field.getOperationName()));

        fieldName.setText(field.getName());

        // Precip
        Precipitation last24Precip = field.getLastTwentyFourHours();
        // A null 24-hour value shows the not-available abbreviation instead of a number.
        if (last24Precip != null) {
            minusPrecip.setText(PrecipUtil.getFormattedInches(getContext(), last24Precip));
        } else {
            minusPrecip.setText(getContext().getString(R.string.not_available_abbrev));
        }

        Precipitation next24Precip = field.getNextTwentyFourHours();
        if (next24Precip != null) {
            plusPrecip.setText(PrecipUtil.getFormattedPercent(getContext(), next24Precip));
        } else {
            plusPrecip.setText(getContext().getString(R.string.not_available_abbrev));
        }

        // Field Health Thumbnail
        Mirage.get(getContext()).load(field.getThumbnail()).into(map).fade().go();

        //Wind
        double windSpeedNum = 0.0;
        Wind wind = field.getWind();
        if (wind != null) {
            windIcon.setVisibility(View.VISIBLE);
            windSpeedUnit.setVisibility(View.VISIBLE);
            // The speed string is parsed with 0.0 as the fallback, and the result is passed to
            // SpeedFormat as a kph value. The unit label comes separately from
            // SpeedFormat.getUnits.
            windSpeedNum = NumberUtil.parseDouble(field.getWind().getMphSpeed(), 0.0);

            String windSpeedFormatted = SpeedFormat.formatQuantity(getContext(), windSpeedNum, "kph", Uom.Item.WIND_SPEED);
            windSpeed.setText(windSpeedFormatted);
            String windUnits = SpeedFormat.getUnits(getContext(), Uom.Item.WIND_SPEED);
            windSpeedUnit.setText(windUnits);
            // Speeds strictly above 30 switch to the red arrow. For example, 31 is red and 30
            // keeps the normal arrow.
            if (field.getWind().getMphSpeedAsFloat() > 30) {
                windIcon.setImageResource(R.drawable.ic_arrow_up_red);
            } else {
                windIcon.setImageResource(R.drawable.ic_arrow_up);
            }
            // The upward arrow drawable is rotated by the wind's inverted degrees to point in the
            // wind direction.
            float rotationAngle = field.getWind().getDegreesAsInvertedFloat();
            windIcon.setRotation(rotationAngle);
        } else {
            windIcon.setVisibility(View.GONE);
            windSpeedUnit.setVisibility(View.GONE);
            // Without wind data, the arrow and unit are hidden and the speed slot shows the
            // not-available abbreviation.
            windSpeed.setText(getContext().getString(R.string.not_available_abbrev));
        }

        //Growing Degree Days
        Long GDD = field.getGrowingDegreeDays();
        if (GDD != null) {
            growingDegreeDays.setText(GDD.toString());
        } else {
            growingDegreeDays.setText(getContext().getString(R.string.not_available_abbrev));
        }

        // Precip Uncertainty
        if(field.getLastTwentyFourHours() != null && field.getLastTwentyFourHours().getUncertaintyInchesMap() != null){
            // The renderer gets the map only when last-24 data exists and carries one. Otherwise
            // its not-available state is shown, which always expands the uncertainty panel.
            fieldPrecipUncertaintyRenderer.setData(field.getLastTwentyFourHours().getUncertaintyInchesMap(), animate);
        }else{
            fieldPrecipUncertaintyRenderer.setDataNotAvailable();
        }
        proBadge.setVisibility(field.isPro() ? VISIBLE : GONE);
    }
}
