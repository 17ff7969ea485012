/*
 * Holds the editable harvested area, wet weight and moisture of a field adjustment beside their
 * original values. Setters treat a value near zero as cleared and restore the original. Multiplier
 * getters turn each current value into a ratio over its original, and updateEditRanges confines
 * edits to 25 percent either side of that original. The originals should be set first, since the
 * setters, multipliers and ranges all read them.
 */
package com.elnodor.android.yieldanalysis.models;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.widgets.numpad.NumpadEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.AreaUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.MassUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.PercentUomEditValue;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.yieldanalysis.api.cyclops.model.FieldAdjustments;
import com.elnodor.growers.android.BR;
import com.elnodor.growers.android.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;

/**
 * A view model that represents and handles field adjustments.
 */
public class FieldAdjustmentsViewModel extends BaseObservable implements Serializable {
    //region Constants
    @SuppressWarnings("FieldCanBeLocal")
    private static final double ALLOWED_RANGE = 0.25;
    /**
     * Magnitudes below this count as zero and send a setter back to the original value.
     */
    private static final double EPSILON = 0.0000001;
    private static final long serialVersionUID = 1L;
    //endregion Constants

    //region Members
    private final MassUomEditValue wetWeight;
    private final AreaUomEditValue harvestedArea;
    private final PercentUomEditValue moisture;
    private Date lastUpdated;
    private final String dashes;
    private final transient WeakReference<Context> contextRef;
    /**
     * Originals stay 0.0 until set. At 0, each multiplier returns 1 and each edit range collapses
     * to exactly 0.
     */
    private double origHarvestedArea;
    private double origWetWeight;
    private double origMoisture;
    //endregion Members

    public FieldAdjustmentsViewModel(Context context, SeasonCode seasonCode) {
        dashes = context.getString(R.string.empty_double_dashes);
        contextRef = new WeakReference<>(context);
        harvestedArea = new AreaUomEditValue(context);
        wetWeight = new MassUomEditValue(context, Uom.Item.MASS_WET, seasonCode.getCrop());
        moisture = new PercentUomEditValue(Uom.Item.MOISTURE);
    }

    //region Property Accessors

    @Bindable
    public double getHarvestedArea() {
        // Read back in the harvested-area units from FieldAdjustments, the same units the setter
        // and the range use.
        return harvestedArea.getValue(FieldAdjustments.getHarvestedAreaUnits());
    }

    /**
     * A value within EPSILON of zero, such as 0 or -0.00000001, stores the original instead. The
     * original is always passed alongside the new value, in harvested-area units.
     */
    public void setHarvestedArea(double area) {
        if (Math.abs(area) < EPSILON) {
            this.harvestedArea.setValue(origHarvestedArea, origHarvestedArea, FieldAdjustments.getHarvestedAreaUnits());
        } else {
            this.harvestedArea.setValue(area, origHarvestedArea, FieldAdjustments.getHarvestedAreaUnits());
        }
        notifyPropertyChanged(BR.harvestedArea);
    }

    @Bindable
    public double getWetWeight() {
        return wetWeight.getValue(FieldAdjustments.getWetWeightUnits());
    }

    /**
     * Same rule as harvested area: a near-zero weight restores origWetWeight, in wet-weight units.
     */
    public void setWetWeight(double weight) {
        if (Math.abs(weight) < EPSILON) {
            this.wetWeight.setValue(origWetWeight, origWetWeight, FieldAdjustments.getWetWeightUnits());
        } else {
            this.wetWeight.setValue(weight, origWetWeight, FieldAdjustments.getWetWeightUnits());
        }
        notifyPropertyChanged(BR.wetWeight);
    }

    @Bindable
    public double getMoisture() {
        return moisture.getValue();
    }

    /**
     * Moisture takes no unit argument, unlike area and weight.
     */
    public void setMoisture(double moistureVal) {
        if (Math.abs(moistureVal) < EPSILON) {
            moisture.setValue(origMoisture, origMoisture);
        } else {
            moisture.setValue(moistureVal, origMoisture);
        }
        notifyPropertyChanged(BR.moisture);
    }

    @Bindable
    public double getOrigHarvestedArea() {
        return origHarvestedArea;
    }

    public void setOrigHarvestedArea(double origHarvestedArea) {
        this.origHarvestedArea = origHarvestedArea;
        notifyPropertyChanged(BR.origHarvestedArea);
    }

    /**
     * Returns current over original; for example, 90 against an original of 80 gives 1.125. If
     * either value is exactly 0 it returns 1, which avoids dividing by zero.
     */
    public double getHarvestedAreaMultipler() {
        double newHarvArea = harvestedArea.getValue(FieldAdjustments.getHarvestedAreaUnits());

        if (origHarvestedArea == 0 || newHarvArea == 0) {
            return 1;
        } else {
            return newHarvArea / origHarvestedArea;
        }
    }

    @Bindable
    public double getOrigWetWeight() {
        return origWetWeight;
    }

    public void setOrigWetWeight(double origWetWeight) {
        this.origWetWeight = origWetWeight;
        notifyPropertyChanged(BR.origWetWeight);
    }

    /**
     * Same ratio for wet weight: 900 against 1000 gives 0.9, and the result is 1 when either is 0.
     */
    public double getWetWeightMultipler() {
        double newWetWeight = wetWeight.getValue(FieldAdjustments.getWetWeightUnits());

        if (origWetWeight == 0 || newWetWeight == 0) {
            return 1;
        } else {
            return newWetWeight / origWetWeight;
        }
    }

    @Bindable
    public double getOrigMoisture() {
        return origMoisture;
    }

    public void setOrigMoisture(double origMoisture) {
        this.origMoisture = origMoisture;
        notifyPropertyChanged(BR.origMoisture);
    }

    /**
     * Same ratio for moisture, read without units: 15 against 20 gives 0.75.
     */
    public double getMoistureMultipler() {
        if (origMoisture == 0 || moisture.getValue() == 0) {
            return 1;
        } else {
            return moisture.getValue() / origMoisture;
        }
    }

    /**
     * Notifies lastUpdatedStr so the formatted text refreshes.
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
        notifyPropertyChanged(BR.lastUpdatedStr);
    }

    /**
     * Empty when the context is gone, no date is set or the date is the zero epoch. Otherwise the
     * last-edited string is filled with the date in medium style and the time in short style.
     */
    @Bindable
    public String getLastUpdatedStr() {
        Context context = contextRef.get();

        if (context == null || lastUpdated == null || lastUpdated.getTime() == 0) {
            return "";
        }

        return context.getString(R.string.yield_adjustments_last_edited,
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(lastUpdated),
                DateFormat.getTimeInstance(DateFormat.SHORT).format(lastUpdated));
    }
    //endregion Property Accessors

    //region Methods
    public void handleEmptyAdjustments() {
        // Puts all three values back to their originals, then calls notifyChange so every binding
        // refreshes at once.
        moisture.setValue(origMoisture, origMoisture);
        wetWeight.setValue(origWetWeight, origWetWeight, FieldAdjustments.getWetWeightUnits());
        harvestedArea.setValue(origHarvestedArea, origHarvestedArea, FieldAdjustments.getHarvestedAreaUnits());
        notifyChange();
    }

    /**
     * These return the edit value objects themselves, so numpad edits change this model without
     * going through the setters or their notifications.
     */
    public NumpadEditValue getHarvestedAreaEditValue() {
        return harvestedArea;
    }

    public NumpadEditValue getWetWeightEditValue() {
        return wetWeight;
    }

    public NumpadEditValue getMoistureEditValue() {
        return moisture;
    }

    /**
     * Bounds each value to 75 to 125 percent of its original; for example, an original area of 80
     * allows 60 to 100 in harvested-area units, with one shared error message. Nothing changes if
     * the context is gone.
     */
    public void updateEditRanges() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        String errMsg = context.getString(R.string.yield_analysis_range_error);
        harvestedArea.setEditRange(origHarvestedArea * (1 - ALLOWED_RANGE), origHarvestedArea * (1 + ALLOWED_RANGE),
                FieldAdjustments.getHarvestedAreaUnits(), errMsg);
        wetWeight.setEditRange(origWetWeight * (1 - ALLOWED_RANGE), origWetWeight * (1 + ALLOWED_RANGE),
                FieldAdjustments.getWetWeightUnits(), errMsg);
        moisture.setEditRange(origMoisture * (1 - ALLOWED_RANGE), origMoisture * (1 + ALLOWED_RANGE), errMsg);
    }
    //endregion Methods
}
