/*
 * Holds a yield-per-area value for numpad editing, converting from a source uom into a locale
 * display unit and back. Constructors without a nominal weight use the unweighted yield item with
 * weight 1.0, and those with one use the weighted item. The nominalWeight field is fixed at
 * construction. The three-argument setValue rebuilds only the locale converter with its own
 * weight, while getValue, setEditRange and the formatting keep using the field. On a null
 * converter or a failed conversion the raw number is kept.
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * Handles storing a weighted uom value, and converting between origin and edit uoms.
 */

public final class YieldAreaDensityUomEditValue extends BaseNumpadEditValue {

    private final double nominalWeight;
    private final Context context;

    // the locale display unit and its converters
    private UomDisplay localeDisplay;
    private BaseConverter localeUnit;
    private DisplayUnit localeDisplayUnit;

    public YieldAreaDensityUomEditValue(@NonNull final Context context) {
        // The cast selects the String constructor rather than the double one, giving the
        // unweighted item with a null source uom passed to getUnits.
        this(context, (String) null);
    }

    public YieldAreaDensityUomEditValue(@NonNull final Context context,
                                        final double nominalWeight) {
        this(context, nominalWeight, null);
    }

    public YieldAreaDensityUomEditValue(@NonNull final Context context,
                                        @Nullable final String localeSourceUom) {
        this.context = context;
        // Fixed at 1.0 for the unweighted item; converters and formatting still receive it.
        this.nominalWeight = 1.0;

        localeDisplay = Uom.getInstance().getUnits(Uom.Item.AREA_DENSITY_YIELD_UNWEIGHTED, localeSourceUom);

        localeUnit = CropAreaDensityFormat.getUnit(localeDisplay.getUnit(), nominalWeight);
        localeDisplayUnit = CropAreaDensityFormat.getDisplay(localeDisplay.getUnit());
    }

    public YieldAreaDensityUomEditValue(@NonNull final Context context,
                                        final double nominalWeight,
                                        @Nullable final String localeSourceUom) {
        this.context = context;
        this.nominalWeight = nominalWeight;

        // The weighted item is chosen whenever a nominal weight is supplied, even one of 1.0.
        localeDisplay = Uom.getInstance().getUnits(Uom.Item.AREA_DENSITY_YIELD_WEIGHTED, localeSourceUom);

        localeUnit = CropAreaDensityFormat.getUnit(localeDisplay.getUnit(), nominalWeight);
        localeDisplayUnit = CropAreaDensityFormat.getDisplay(localeDisplay.getUnit());
    }

    /**
     * Converts with the construction-time nominal weight, and the origin is set from the converted
     * edit value; e.g. an unknown uom with 12.0 stores 12.0 for both.
     */
    public void setValue(final double value, @NonNull final String localeProductType) {
        final BaseConverter unit = CropAreaDensityFormat.getUnit(localeProductType, nominalWeight);
        final Double edit = unit == null ? null : unit.convert(context, localeUnit, value);
        setEditValue(edit != null ? edit : value);
        setOriginalValue(getEditValue());
    }

    public void setValue(final double value, final double nominalWeight, @NonNull final String localeProductType) {
        final BaseConverter unit = CropAreaDensityFormat.getUnit(localeProductType, nominalWeight);
        // Replaces the locale converter with one weighted by the argument; the final nominalWeight
        // field is unchanged, so a later getValue converts from this weighted locale unit to a
        // target built with the field's weight.
        localeUnit = CropAreaDensityFormat.getUnit(localeDisplay.getUnit(), nominalWeight);

        final Double edit = unit == null ? null : unit.convert(context, localeUnit, value);
        setEditValue(edit != null ? edit : value);
        setOriginalValue(getEditValue());
    }

    public double getValue(@NonNull final String localeProductType) {
        final BaseConverter unit = CropAreaDensityFormat.getUnit(localeProductType, nominalWeight);
        // Falls back to the raw edit value when the locale converter is null or the conversion
        // returns null.
        final Double value = localeUnit == null ? null : localeUnit.convert(context, unit, getEditValue());
        return value == null ? getEditValue() : value;
    }

    public void setEditRange(final double min, final double max,
                             @NonNull final String uom, @NonNull final String title) {

        // An unknown uom, or a failed conversion of either bound, leaves the previous range in
        // place instead of falling back to the raw bounds.
        final BaseConverter unit = CropAreaDensityFormat.getUnit(uom, nominalWeight);
        if (unit == null) {
            return;
        }
        final Double appMin = unit.convert(context, localeUnit, min);
        final Double appMax = unit.convert(context, localeUnit, max);

        if (appMin != null && appMax != null) {
            setEditRange(appMin, appMax, title);
        }
    }
    
    /**
     * Returns the construction-time weight, which the weighted setValue does not change.
     */
    public double getNominalWeight() {
        return nominalWeight;
    }

    @NonNull
    @Override
    public String getEditValueFormatted() {
        return CropAreaDensityFormat.formatQuantity(context, getEditValue(), localeDisplay.getUnit(), nominalWeight, localeDisplay);
    }

    @NonNull
    @Override
    public String getOriginalValueFormatted() {
        return CropAreaDensityFormat.formatQuantity(context, getOriginalValue(), localeDisplay.getUnit(), nominalWeight, localeDisplay);
    }

    @NonNull
    @Override
    public String getUnits() {
        // The label comes from the display unit fixed in the constructor.
        return localeDisplayUnit.getUnits(context);
    }

    @Override
    public int getPrecision() {
        return localeDisplay.getPrecision();
    }

}
