/*
 * Groups a recent precipitation reading with lower and upper uncertainty objects. Each one is
 * separate and stays null until set. The accessors do no validation and do not link the bounds to
 * the reading.
 */
package com.elnodor.android.weather.pojos.v3;

public class RecentResultVariables {

    private RecentPrecip recentPrecip;

    private Uncertainty uncertaintyLower;

    private Uncertainty uncertaintyUpper;

    public RecentPrecip getRecentPrecip() {
        return recentPrecip;
    }

    public Uncertainty getUncertaintyLower() {
        return uncertaintyLower;
    }

    public Uncertainty getUncertaintyUpper() {
        return uncertaintyUpper;
    }

    public void setRecentPrecip(RecentPrecip recentPrecip) {
        this.recentPrecip = recentPrecip;
    }

    public void setUncertaintyLower(Uncertainty uncertaintyLower) {
        this.uncertaintyLower = uncertaintyLower;
    }

    public void setUncertaintyUpper(Uncertainty uncertaintyUpper) {
        this.uncertaintyUpper = uncertaintyUpper;
    }


}
