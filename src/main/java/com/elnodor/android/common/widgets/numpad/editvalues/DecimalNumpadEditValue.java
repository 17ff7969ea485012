package com.elnodor.android.common.widgets.numpad.editvalues;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * General purpose decimal. This is not built for use with UoM conversions.
 */
public final class DecimalNumpadEditValue extends BaseNumpadEditValue {
    private final DecimalFormat decimalFormat;

    public DecimalNumpadEditValue() {
        decimalFormat = new DecimalFormat();
        // Shows 10 fraction digits until setPrecision is called; for example, 1.5 formats as
        // "1.5000000000".
        decimalFormat.setMinimumFractionDigits(10);
        decimalFormat.setMaximumFractionDigits(10);
        // Separator symbols come from the default locale at construction and do not follow later
        // locale changes.
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
    }

    /**
     * Minimum and maximum are equal, so exactly that many digits are shown. For example, precision
     * 2 turns 1234.5 into "1,234.50" in an English locale.
     */
    public void setPrecision(int precision) {
        decimalFormat.setMinimumFractionDigits(precision);
        decimalFormat.setMaximumFractionDigits(precision);
    }

    /**
     * Set the original value, which is also the initial edit value.
     *
     * @param value original value
     */
    public void setValue(final double value) {
        setOriginalValue(value);
        setEditValue(value);
    }

    /**
     * The current (possibly edited) value.
     *
     * @return value
     */
    public double getValue() {
        return getEditValue();
    }

    @Override
    public String getEditValueFormatted() {
        return decimalFormat.format(getEditValue());
    }

    @Override
    public String getOriginalValueFormatted() {
        return decimalFormat.format(getOriginalValue());
    }

    @Override
    public int getPrecision() {
        // NumpadEditText passes this to the dialog and uses it to format the default range
        // message.
        return decimalFormat.getMaximumFractionDigits();
    }

    @Override
    public String getUnits() {
        return "";
    }
}
