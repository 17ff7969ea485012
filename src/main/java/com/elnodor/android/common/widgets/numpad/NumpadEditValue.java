package com.elnodor.android.common.widgets.numpad;

/**
 * This provides values to and from the dialog, and is a transport for edit changes.
 */
public interface NumpadEditValue {
    /**
     * NumpadEditText registers updateText here, so the displayed text follows every change to the
     * edit value, including changes not made in the dialog. BaseNumpadEditValue calls it only when
     * the new value differs from the stored one; setting the original value never calls it.
     */
    interface OnEditValueChangedListener {
        /**
         * Called when the value is updated from the dialog.
         */
        void onValueChanged();
    }

    /**
     * Set a listener to notify when the value is changed.
     *
     * @param onEditValueChangedListener {@link OnEditValueChangedListener}
     */
    void setEditValueChangeListener(OnEditValueChangedListener onEditValueChangedListener);

    /**
     * Set the current value, which can be changed by the user through the dialog.
     *
     * @param value the value
     */
    void setEditValue(double value);

    /**
     * Get the current edit value.
     *
     * @return value, possibly edited by the user
     */
    double getEditValue();

    /**
     * Get the current value formatted for display.
     *
     * @return formatted value
     */
    String getEditValueFormatted();

    /**
     * Set the original value.
     *
     * @param value the original value
     */
    void setOriginalValue(double value);

    /**
     * Gets the original value.
     *
     * @return original value
     */
    double getOriginalValue();

    /**
     * Get the original value formatted for display.
     *
     * @return formatted value
     */
    String getOriginalValueFormatted();

    /**
     * Provide range and string error if the value is out of range when attempting to set a single
     * edit value.
     *
     * @param min                minimum value this edit value can be
     * @param max                maximum value this edit value can be
     * @param outOfRangeMessage  error string to display
     */
    void setEditRange(double min, double max, String outOfRangeMessage);

    /**
     * Get the current edit range.
     *
     * @return edit range or null if not applicable
     */
    NumpadEditRange getEditRange();

    /**
     * Get the display units for use with this value.
     *
     * @return units, if applicable
     */
    String getUnits();

    /**
     * Get the displayed precision
     * @return precision, ex 2 if there are 2 decimals shown
     */
    int getPrecision();
}
