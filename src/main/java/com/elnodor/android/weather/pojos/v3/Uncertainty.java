/*
 * Wraps one SingleValue for an uncertainty bound, which stays null until set.
 */
package com.elnodor.android.weather.pojos.v3;

public class Uncertainty {

    private SingleValue value;

    public SingleValue getValue() {
        return value;
    }

    public void setValue(SingleValue value) {
        this.value = value;
    }
}
