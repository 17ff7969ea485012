/*
 * One soil depth interval, bounded by start and end FloatUnitValues, with the SoilMeasurements
 * taken in it. SoilMeta holds these in a list.
 */
package com.elnodor.android.mapbook.pojos.v3.soil;

import com.elnodor.android.mapbook.pojos.v3.FloatUnitValue;

import java.util.List;

public class SoilDepth {
    private FloatUnitValue start;
    private FloatUnitValue end;
    /**
     * Stored and returned by reference, so later changes to the list show through this object.
     */
    private List<SoilMeasurements> measurements;

    public FloatUnitValue getStart() {
        return start;
    }

    public void setStart(FloatUnitValue start) {
        this.start = start;
    }

    public FloatUnitValue getEnd() {
        return end;
    }

    public void setEnd(FloatUnitValue end) {
        this.end = end;
    }

    public List<SoilMeasurements> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<SoilMeasurements> measurements) {
        this.measurements = measurements;
    }
}
