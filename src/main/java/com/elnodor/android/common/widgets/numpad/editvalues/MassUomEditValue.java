/*
 * Holds a mass value for numpad editing. Incoming values are converted from their source uom into
 * the locale display unit resolved from a Uom item, and the edited value is converted back out on
 * request. A constructor fixes the locale display and its unit label. Each setValue rebuilds the
 * locale converter with the given nominal weight, converts the origin and edit values, and stores
 * that weight for getValue, setEditRange and the formatters. When a converter is null or a
 * conversion returns null, the raw number is kept unchanged, so setValue should run before
 * setEditRange to convert the range with the same weight.
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.MassFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * Handles storing a mass UOM value, and converting between origin and edit uoms.
 */

public final class MassUomEditValue extends BaseNumpadEditValue {

    private final Context context;

    // the locale display unit and its converters
    private UomDisplay localeDisplay;
    private BaseConverter localeUnit;
    private DisplayUnit localeDisplayUnit;

    /**
     * Defaults to 1.0 until a setValue overload stores another value; getValue, setEditRange and
     * the formatters all read it.
     */
    private double nominalWeight = 1.0;

    /**
     * Resolves the locale display for the item; the localeUnit built here has no nominal weight
     * and is replaced by every setValue call.
     */
    public MassUomEditValue(@NonNull final Context context,
                            @NonNull final Uom.Item uomItem) {
        this.context = context;

        localeDisplay = Uom.getInstance().getUnits(uomItem);

        localeUnit = MassFormat.getUnit(localeDisplay.getUnit());
        localeDisplayUnit = MassFormat.getDisplay(localeDisplay.getUnit());
    }

    /**
     * Same as the other constructor, but the product type also takes part in choosing the locale
     * display.
     */
    public MassUomEditValue(@NonNull final Context context,
                            @NonNull final Uom.Item uomItem,
                            @NonNull final String localeProductType) {
        this.context = context;

        localeDisplay = Uom.getInstance().getUnits(uomItem, localeProductType);

        localeUnit = MassFormat.getUnit(localeDisplay.getUnit());
        localeDisplayUnit = MassFormat.getDisplay(localeDisplay.getUnit());
    }
    
    /**
     * The shorter overloads pass the same number as both origin and edit value, and/or a nominal
     * weight of 1.0, into the four-argument form.
     */
    public void setValue(final double value,
                         @NonNull final String uom) {
        setValue(value, value, uom, 1.0);
    }

    public void setValue(final double originValue,
                         final double value,
                         @NonNull final String uom) {
        setValue(originValue, value, uom, 1.0);
    }

    public void setValue(final double value,
                         @NonNull final String uom,
                         final double nominalWeight) {
        setValue(value, value, uom, nominalWeight);
    }

    public void setValue(final double originValue,
                         final double value,
                         @NonNull final String uom,
                         final double nominalWeight) {

        // Both converters are built with the same nominal weight so the conversion between them
        // uses one weight on each side.
        localeUnit = MassFormat.getUnit(localeDisplay.getUnit(), nominalWeight);
        final BaseConverter originUnit = MassFormat.getUnit(uom, nominalWeight);

        // Converts from the source uom into the locale unit; an unknown uom (null converter) or a
        // null conversion result stores originValue as is, e.g. 5.0 with an unknown uom stores
        // 5.0.
        final Double origin = originUnit == null ? null : originUnit.convert(context, localeUnit, originValue);
        setOriginalValue(origin != null ? origin : originValue);

        // Stored only after the converters are built, and then reused by getValue and the
        // formatters.
        this.nominalWeight = nominalWeight;

        final Double edit = originUnit == null ? null : originUnit.convert(context, localeUnit, value);
        setEditValue(edit != null ? edit : value);
    }

    /**
     * Converts the edit value from the locale unit to the requested product uom with the stored
     * nominal weight, returning the raw edit value when the locale converter is null or the
     * conversion fails.
     */
    public double getValue(@NonNull final String localeProductType) {
        final BaseConverter unit = MassFormat.getUnit(localeProductType, nominalWeight);
        final Double value = localeUnit == null ? null : localeUnit.convert(context, unit, getEditValue());
        return value == null ? getEditValue() : value;
    }

    public void setEditRange(final double min, final double max,
                             @NonNull final String uom, @NonNull final String title) {

        // An unknown uom, or a failed conversion of either bound, leaves the existing edit range
        // untouched.
        final BaseConverter unit = MassFormat.getUnit(uom, nominalWeight);
        if (unit == null) {
            return;
        }
        final Double appMin = unit.convert(context, localeUnit, min);
        final Double appMax = unit.convert(context, localeUnit, max);

        if (appMin != null && appMax != null) {
            setEditRange(appMin, appMax, title);
        }
    }

    @NonNull
    @Override
    public String getEditValueFormatted() {
        // Formats in the locale display unit with the stored nominal weight, the same inputs the
        // with-units variant below uses.
        return MassFormat.formatQuantity(context, getEditValue(), localeDisplay.getUnit(), nominalWeight, localeDisplay);
    }

    @NonNull
    public String getEditValueFormattedWithUnits() {
        return MassFormat.format(context, getEditValue(), localeDisplay.getUnit(), nominalWeight, localeDisplay);
    }

    @NonNull
    @Override
    public String getOriginalValueFormatted() {
        return MassFormat.formatQuantity(context, getOriginalValue(), localeDisplay.getUnit(), nominalWeight, localeDisplay);
    }

    @NonNull
    @Override
    public String getUnits() {
        // The label comes from the display unit fixed in the constructor; setValue does not change
        // it.
        return localeDisplayUnit.getUnits(context);
    }

    @Override
    public int getPrecision() {
        return localeDisplay.getPrecision();
    }
    
}
