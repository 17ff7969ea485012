package com.elnodor.android.mapbook.layers.pojos.precision;

/** The low and high ends of a report row's bucket, e.g. a population range. */
public class Range {
    private final float min;
    private final float max;

    public Range(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }
}
