/*
 * Holds a fraction such as 0.25 for numpad editing as a percent. The edit value and its range are
 * stored multiplied by 100, and getValue divides back. The original value stays unscaled, which is
 * why its formatter passes it directly while the edit formatter passes getValue().
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import androidx.annotation.NonNull;

import com.elnodor.android.camel.uom.formatting.NumberFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * Handles storing a percent UOM value; the edit value is kept scaled by 100.
 */

public final class PercentUomEditValue extends BaseNumpadEditValue {

    private final UomDisplay display;

    public PercentUomEditValue(@NonNull final Uom.Item uomItem) {
        display = Uom.getInstance().getUnits(uomItem);
    }

    public void setValue(final double value) {
        setValue(value, value);
    }

    /**
     * Note the parameter order: edit value first, origin second; e.g. setValue(0.25, 0.2) stores
     * edit 25.0 and original 0.2.
     */
    public void setValue(final double value,
                         final double originValue) {
        setOriginalValue(originValue);
        setEditValue(value * 100);
    }

    public double getValue() {
        return getEditValue() / 100;
    }

    @Override
    public void setEditRange(final double min, final double max, @NonNull final String title) {
        // Bounds arrive as fractions and are scaled to match the stored edit value, e.g. 0 to 1
        // becomes 0 to 100.
        super.setEditRange(min * 100, max * 100, title);
    }

    @NonNull
    @Override
    public String getEditValueFormatted() {
        return NumberFormat.formatPercent(getValue(), display);
    }

    @NonNull
    @Override
    public String getOriginalValueFormatted() {
        return NumberFormat.formatPercent(getOriginalValue(), display);
    }

    @NonNull
    @Override
    public String getUnits() {
        // No separate unit label is returned for percents.
        return "";
    }

    @Override
    public int getPrecision() {
        return display.getPrecision();
    }

}
