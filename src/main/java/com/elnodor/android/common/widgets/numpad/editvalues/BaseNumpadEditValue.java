/*
 * Holds the edit value, the original value, an optional range and one change listener for the
 * concrete numpad values; only edit value changes are reported.
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import com.elnodor.android.common.widgets.numpad.NumpadEditRange;
import com.elnodor.android.common.widgets.numpad.NumpadEditValue;

public abstract class BaseNumpadEditValue implements NumpadEditValue {
    private double editValue;
    private double originalValue;
    private OnEditValueChangedListener onEditValueChangedListener;

    private NumpadEditRange editRange;

    @Override
    public void setEditValue(final double editValue) {
        // Exact comparison: setting the same number again, such as 0.0 on a new instance whose
        // field starts at 0.0, fires no notification.
        if(this.editValue != editValue) {
            this.editValue = editValue;
            notifyListener();
        }
    }

    @Override
    public double getEditValue() {
        return editValue;
    }

    @Override
    public void setOriginalValue(final double originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public double getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setEditRange(double min, double max, final String outOfRangeMessage) {
        // Each call replaces the range; getEditRange returns null until one is set.
        editRange = new NumpadEditRange(min, max, outOfRangeMessage);
    }

    @Override
    public NumpadEditRange getEditRange() {
        return editRange;
    }

    @Override
    public void setEditValueChangeListener(OnEditValueChangedListener onEditValueChangedListener) {
        // One listener at a time; a new one replaces the old, and null stops notifications.
        this.onEditValueChangedListener = onEditValueChangedListener;
    }

    private void notifyListener() {
        if (onEditValueChangedListener != null) {
            onEditValueChangedListener.onValueChanged();
        }
    }
}
