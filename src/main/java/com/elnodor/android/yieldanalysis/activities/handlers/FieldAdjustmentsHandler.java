/*
 * Declares three no-argument click callbacks, one each for moisture, wet weight and harvested
 * area.
 */
package com.elnodor.android.yieldanalysis.activities.handlers;

public interface FieldAdjustmentsHandler {

    void onMoistureClicked();

    void onWetWeightClicked();

    void onHarvestedAreaClicked();

}
