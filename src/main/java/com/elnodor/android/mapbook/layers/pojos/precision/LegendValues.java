package com.elnodor.android.mapbook.layers.pojos.precision;

/**
 * One step of a precision map legend as the legend endpoint returns it: the step's value (or its
 * text, for non-numeric layers such as hybrid, where value is NaN), its units and its colour.
 */
public class LegendValues {
    private double value = Double.NaN;
    private String stringValue;
    private String units;
    private int r;
    private int g;
    private int b;

    public double getValue() {
        return value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getUnits() {
        return units;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }
}
