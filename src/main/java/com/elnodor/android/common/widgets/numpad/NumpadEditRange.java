/*
 * Immutable holder for a numeric lower bound, an upper bound, and the message to show when a value
 * falls outside them. All three are set once in the constructor and are only read through getters
 * afterwards.
 */
package com.elnodor.android.common.widgets.numpad;

public class NumpadEditRange {
    private final double min, max;
    private final String outOfRangeMessage;

    public NumpadEditRange(double min, double max, String outOfRangeMessage){
        this.min = min;
        this.max = max;
        this.outOfRangeMessage = outOfRangeMessage;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public String getOutOfRangeMessage() {
        return outOfRangeMessage;
    }
}
