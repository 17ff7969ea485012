/*
 * Wraps a list of WeatherGDUField results with a complete flag, and adds these to the error
 * handling inherited from HasErrors.
 */
package com.elnodor.android.weather.pojos.v3;

import java.util.List;

public class WeatherGDUResult extends HasErrors {
    private boolean complete;
    private List<WeatherGDUField> results;

    public boolean isComplete() {
        return complete;
    }

    public List<WeatherGDUField> getResults() {
        return results;
    }
}
