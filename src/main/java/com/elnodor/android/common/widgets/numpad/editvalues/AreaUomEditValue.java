package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.AreaFormat;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * An area value that can either store, either, format, or convert its value between a set number
 * of land area units of measure.
 */
final public class AreaUomEditValue extends BaseNumpadEditValue {
    private final Context context;

    private UomDisplay localeDisplay;
    private DisplayUnit localeDisplayUnit;
    private BaseConverter localeUnit;

    /**
     * The locale unit and precision are resolved once, here. Values set later are all stored in
     * this unit.
     */
    public AreaUomEditValue(final Context context) {
        this.context = context;
        this.localeDisplay = Uom.getInstance()
                .getUnits(Uom.Item.LAND_AREA);
        this.localeUnit = AreaFormat.getUnit(localeDisplay.getUnit());
        this.localeDisplayUnit = AreaFormat.getDisplay(localeDisplay.getUnit());
    }

    /**
     * Set the original value along with the UoM that it was specified in.
     *
     * @param value          original value in original units
     * @param unit           unit it's specified in
     */
    public void setValue(final double value, final String unit) {
        // An unknown unit or a null conversion stores the value unchanged, as if it were already
        // in the locale unit.
        final BaseConverter unitFrom = AreaFormat.getUnit(unit);
        final Double localeValue =
                unitFrom == null ? null : unitFrom.convert(context, localeUnit, value);

        setOriginalValue(localeValue != null ? localeValue : value);
        setEditValue(getOriginalValue());
    }

    /**
     * Set the edit and original values at the same time. To be used when restoring state.
     *
     * @param value    new edit value in new units
     * @param original original value in old units (if the original units weren't known, value will
     *                 be used)
     * @param unit     unit_equivalent it's specified in
     */
    public void setValue(final double value, final double original, final String unit) {
        // Both values are converted from the same unit. If the original cannot be converted, the
        // unconverted edit value is stored as the original.
        final BaseConverter unitFrom = AreaFormat.getUnit(unit);
        final Double localeOriginal =
                unitFrom == null ? null : unitFrom.convert(context, localeUnit, original);

        setOriginalValue(localeOriginal != null ? localeOriginal : value);
        final Double localeValue =
                unitFrom == null ? null : unitFrom.convert(context, localeUnit, value);
        setEditValue(localeValue != null ? localeValue : value);
    }

    /**
     * The associated UoM value. Changes to this value will convert to/from the new (possibly edited)
     * value.
     *
     * @param unit unit_equivalent
     * @return UoM (area) value in its original unit_equivalent of measure
     */
    public double getValue(final String unit) {
        // Converts the edit value back to the requested unit. If the locale unit is missing or the
        // conversion returns null, the edit value is returned unchanged.
        final BaseConverter unitTo = AreaFormat.getUnit(unit);
        final Double val =
                localeUnit == null ? null : localeUnit.convert(context, unitTo, getEditValue());
        return val == null ? getEditValue() : val;
    }

    /**
     * Bounds given in unit are converted to the locale unit so they compare with the stored value.
     * An unknown unit or a null conversion of either bound leaves the existing range unchanged.
     */
    public void setEditRange(double min, double max, final String unit, final String outOfRangeMessage) {
        final BaseConverter unitFrom = AreaFormat.getUnit(unit);
        if (unitFrom == null) {
            return;
        }

        final Double minZone = unitFrom.convert(context, localeUnit, min);
        final Double maxZone = unitFrom.convert(context, localeUnit, max);
        if(minZone != null && maxZone != null)
        setEditRange(minZone, maxZone, outOfRangeMessage);
    }

    @Override
    public String getEditValueFormatted() {
        return AreaFormat.formatQuantity(context, getEditValue(), localeDisplay.getUnit(), localeDisplay);
    }

    @Override
    public String getOriginalValueFormatted() {
        return AreaFormat.formatQuantity(context, getOriginalValue(), localeDisplay.getUnit(), localeDisplay);
    }

    @Override
    public int getPrecision() {
        return localeDisplay.getPrecision();
    }

    @Override
    public String getUnits() {
        return localeDisplayUnit.getUnits(context);
    }
}
