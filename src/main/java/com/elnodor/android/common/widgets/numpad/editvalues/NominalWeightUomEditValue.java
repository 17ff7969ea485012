/*
 * Holds a nominal weight number for numpad editing without any unit conversion: setValue puts the
 * same number into origin and edit values, getValue returns the edit value, and formatting and
 * precision come from the NOMINAL_WEIGHT display.
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elnodor.android.camel.R;
import com.elnodor.android.camel.uom.formatting.NumberFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

public final class NominalWeightUomEditValue extends BaseNumpadEditValue {

    private final Context context;

    private final UomDisplay display;

    public NominalWeightUomEditValue(@NonNull final Context context) {
        this.context = context;

        this.display = Uom.getInstance().getUnits(Uom.Item.NOMINAL_WEIGHT);
    }

    /**
     * Both values start equal, so origin and edit differ only once the edit value is changed
     * through the base class.
     */
    public void setValue(final double value) {
        setOriginalValue(value);
        setEditValue(value);
    }

    public double getValue() {
        return getEditValue();
    }

    @NonNull
    @Override
    public String getEditValueFormatted() {
        return NumberFormat.format(getEditValue(), display);
    }

    @NonNull
    @Override
    public String getOriginalValueFormatted() {
        return NumberFormat.format(getOriginalValue(), display);
    }

    @NonNull
    @Override
    public String getUnits() {
        // The label is a fixed string resource, not taken from the display.
        return context.getString(R.string.common_unit_nominal_weight);
    }

    @Override
    public int getPrecision() {
        return display.getPrecision();
    }

}
