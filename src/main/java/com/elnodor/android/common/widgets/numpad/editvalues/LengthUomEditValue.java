package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * A length value stored in the locale unit of the given Uom.Item.
 */
final public class LengthUomEditValue extends BaseNumpadEditValue {
    private final Context context;

    private UomDisplay localeDisplay;
    private DisplayUnit localeDisplayUnit;
    private BaseConverter localeUnit;

    /**
     * The item selects which unit setting supplies the unit and precision; it is resolved once,
     * here.
     */
    public LengthUomEditValue(final Context context, Uom.Item item) {
        this.context = context;
        this.localeDisplay = Uom.getInstance()
                .getUnits(item);
        this.localeUnit = LengthFormat.getUnit(localeDisplay.getUnit());
        this.localeDisplayUnit = LengthFormat.getDisplay(localeDisplay.getUnit());
    }

    /**
     * Set the original value along with the UoM that it was specified in.
     *
     * @param value    original value in original units
     * @param unit     unit it's specified in
     */
    public void setValue(final double value, final String unit) {
        // The value is converted from unit into the locale unit, and an unknown unit or a null
        // conversion keeps the value unchanged.
        final BaseConverter unitFrom = LengthFormat.getUnit(unit);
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
        // If the original cannot be converted, the unconverted edit value is stored as the
        // original.
        final BaseConverter unitFrom = LengthFormat.getUnit(unit);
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
     * @return UoM (length) value in its original unit_equivalent of measure
     */
    public double getValue(final String unit) {
        // The edit value is converted into unitTo from the locale unit, and it falls back to the
        // edit value if no conversion is possible.
        final BaseConverter unitTo = LengthFormat.getUnit(unit);
        final Double val =
                localeUnit == null ? null : localeUnit.convert(context, unitTo, getEditValue());
        return val == null ? getEditValue() : val;
    }

    @Override
    public String getEditValueFormatted() {
        return LengthFormat.formatQuantity(context, getEditValue(), localeDisplay.getUnit(), localeDisplay);
    }

    @Override
    public String getOriginalValueFormatted() {
        return LengthFormat.formatQuantity(context, getOriginalValue(), localeDisplay.getUnit(), localeDisplay);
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
