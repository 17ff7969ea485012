/*
 * Stores one temperature reading as a bare float, with a getter and a setter.
 */
package com.elnodor.growers.android.managers.pojos;

public class Temperature extends BaseObject {
    private float fahrenheit;

    public float getFahrenheit() {
        return fahrenheit;
    }

    public void setFahrenheit(float fahrenheit) {
        this.fahrenheit = fahrenheit;
    }
}
