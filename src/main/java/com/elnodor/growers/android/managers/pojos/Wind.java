/*
 * Holds wind speed and direction as text with float copies. They are filled from index x of two
 * value series or through the setters.
 */
package com.elnodor.growers.android.managers.pojos;

import com.elnodor.android.weather.pojos.v3.Value;
import com.elnodor.growers.android.utils.NumberUtil;

public class Wind extends BaseObject {

    private String mphSpeed;
    private float mphSpeedF;
    private String degrees;
    private float degreesF;

    public Wind() {
    }

    /**
     * A null entry at x leaves that text null and its float at 0.
     */
    public Wind(Value speed, Value degrees, int x) {
        Float speedQ = speed.getQ(x);
        Float degreesQ = degrees.getQ(x);
        if (speedQ != null) {
            setMphSpeed(Float.toString(speedQ));
        }
        if (degreesQ != null) {
            setDegrees(Float.toString(degreesQ));
        }
    }

    public String getMphSpeed() {
        return mphSpeed;
    }

    public float getMphSpeedAsFloat() {
        return mphSpeedF;
    }

    public void setMphSpeed(String mphSpeed) {
        this.mphSpeed = mphSpeed;
        // Passes 0f as the second argument to parseFloat, where Precipitation passes -1f.
        mphSpeedF = NumberUtil.parseFloat(mphSpeed, 0f);
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
        degreesF = NumberUtil.parseFloat(degrees, 0f);
    }

    public float getDegreesAsFloat() {
        return degreesF;
    }

    /**
     * Adds 180 with no wrapping: 90 gives 270, and 270 gives 450, which is not reduced into the 0
     * to 360 range.
     */
    public float getDegreesAsInvertedFloat() {
        return degreesF + 180;
    }
}
