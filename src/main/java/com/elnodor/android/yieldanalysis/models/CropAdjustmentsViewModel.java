/*
 * Holds the three crop adjustments a user can edit: nominal weight, nominal moisture and shrink
 * factor. Each sits in a numpad edit value that the data-binding getters and setters read and
 * write. Optional original values, NaN until set, anchor updateEditRanges, which limits each edit
 * to 25 percent either side of its original. Visibility getters use the crop code and the current
 * yield units to decide which fields show. A weakly held context formats the last-edited text.
 */
package com.elnodor.android.yieldanalysis.models;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.widgets.numpad.editvalues.DecimalNumpadEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.NominalWeightUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.PercentUomEditValue;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.growers.android.BR;
import com.elnodor.growers.android.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;

/**
 * A view model that represents and handles crop adjustments.
 */
public class CropAdjustmentsViewModel extends BaseObservable implements Serializable {
    /**
     * Only these two crop codes show the shrink factor field.
     */
    private static final String CODE_CORN = "corn";
    private static final String CODE_POPCORN = "popcorn";
    /**
     * Fraction either side of the original that an edit may reach, so 0.25 allows 75 to 125
     * percent.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static final double ALLOWED_RANGE = 0.25;
    private static final long serialVersionUID = 1L;
    /**
     * NaN marks an original as not yet set; updateEditRanges tests for it with Double.isNaN, since
     * NaN never equals itself.
     */
    private double origNominalWeight = Double.NaN;
    private double origNominalMoisture = Double.NaN;
    private double origShrinkFactor = Double.NaN;

    //region Members
    private final NominalWeightUomEditValue nominalWeight;
    private final PercentUomEditValue nominalMoisture;
    private final DecimalNumpadEditValue shrinkFactor;
    private Date lastUpdated;
    private String cropCode;
    /**
     * Held weakly so the model does not keep the context alive, and transient so it is not
     * serialized. After deserialization, setContext must supply a context again before
     * getLastUpdatedStr or updateEditRanges run.
     */
    private transient WeakReference<Context> contextRef;
    //endregion Members

    public CropAdjustmentsViewModel(Context context, SeasonCode seasonCode) {
        contextRef = new WeakReference<>(context);
        // The crop is read once here, so shrink factor visibility follows the season given at
        // construction.
        cropCode = seasonCode.getCrop();

        nominalWeight = new NominalWeightUomEditValue(context);
        shrinkFactor = new DecimalNumpadEditValue();
        shrinkFactor.setPrecision(2);
        nominalMoisture = new PercentUomEditValue(Uom.Item.MOISTURE);
    }

    public void setContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    //region Property Accessors
    @Bindable
    public double getNominalWeight() {
        return nominalWeight.getValue();
    }

    public void setNominalWeight(double nomWeight) {
        nominalWeight.setValue(nomWeight);
    }

    @Bindable
    public double getNominalMoisture() {
        return nominalMoisture.getValue();
    }

    public void setNominalMoisture(double nomMoisture) {
        nominalMoisture.setValue(nomMoisture);
    }

    @Bindable
    public double getShrinkFactor() {
        return shrinkFactor.getValue();
    }

    public void setShrinkFactor(double shrinkFactorVal) {
        shrinkFactor.setValue(shrinkFactorVal);
    }

    /**
     * A null crop code gives false, because equals is called on the constants.
     */
    @Bindable
    public boolean isShrinkFactorVisible() {
        return CODE_CORN.equals(cropCode) || CODE_POPCORN.equals(cropCode);
    }

    /**
     * Nominal weight is shown only when the weighted mass yield unit is "bu" or "bushels"; any
     * other unit hides it.
     */
    @Bindable
    public boolean isNominalWeightVisible() {
        switch (Uom.getInstance().getUnits(Uom.Item.MASS_YIELD_WEIGHTED).getUnit()) {
            case "bu":
                return true;
            case "bushels":
                return true;
            default:
                return false;
        }
    }

    /**
     * Notifies lastUpdatedStr, the derived text, so bound views format it again.
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
        notifyPropertyChanged(BR.lastUpdatedStr);
    }

    /**
     * Returns empty text when the context has been collected, no date is set, or the date is the
     * zero epoch time. Otherwise it fills the last-edited string with the date in medium style and
     * the time in short style.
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

    public double getOrigNominalWeight() {
        return origNominalWeight;
    }

    public void setOrigNominalWeight(double origNominalWeight) {
        this.origNominalWeight = origNominalWeight;
    }

    public double getOrigNominalMoisture() {
        return origNominalMoisture;
    }

    public void setOrigNominalMoisture(double origNominalMoisture) {
        this.origNominalMoisture = origNominalMoisture;
    }

    public double getOrigShrinkFactor() {
        return origShrinkFactor;
    }

    public void setOrigShrinkFactor(double origShrinkFactor) {
        this.origShrinkFactor = origShrinkFactor;
    }

    /**
     * Returns the edit value object itself, so numpad edits made through it change this model
     * directly.
     */
    public NominalWeightUomEditValue getNominalWeightEditValue() {
        return nominalWeight;
    }

    public PercentUomEditValue getNominalMoistureEditValue() {
        return nominalMoisture;
    }

    public DecimalNumpadEditValue getShrinkFactorEditValue() {
        return shrinkFactor;
    }
    //endregion Property Accessors

    //region Methods
    public void updateEditRanges(CropAdjustmentsViewModel originalVals) {
        // Sets each range to 75 to 125 percent of its original; for example, an original nominal
        // weight of 56 gives 42 to 70, and all three ranges share one error message. originalVals
        // is read only for originals still NaN, so it may be null once all three are set. Nothing
        // changes if the context is gone.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        String errMsg = context.getString(R.string.yield_analysis_range_error);

        // fall back to the given model's values when no original values are set
        double newNomWeightMax = Double.isNaN(origNominalWeight) ? originalVals.getNominalWeight() * (1 + ALLOWED_RANGE) : origNominalWeight * (1 + ALLOWED_RANGE);
        double newNomWeightMin = Double.isNaN(origNominalWeight) ? originalVals.getNominalWeight() * (1 - ALLOWED_RANGE) : origNominalWeight * (1 - ALLOWED_RANGE);
        double newNomMoistureMax = Double.isNaN(origNominalMoisture) ? originalVals.getNominalMoisture() * (1 + ALLOWED_RANGE) : origNominalMoisture * (1 + ALLOWED_RANGE);
        double newNomMoistureMin = Double.isNaN(origNominalMoisture) ? originalVals.getNominalMoisture() * (1 - ALLOWED_RANGE) : origNominalMoisture * (1 - ALLOWED_RANGE);
        double newShrinkFactorMax = Double.isNaN(origShrinkFactor) ? originalVals.getShrinkFactor() * (1 + ALLOWED_RANGE) : origShrinkFactor * (1 + ALLOWED_RANGE);
        double newShrinkFactorMin = Double.isNaN(origShrinkFactor) ? originalVals.getShrinkFactor() * (1 - ALLOWED_RANGE) : origShrinkFactor * (1 - ALLOWED_RANGE);

        nominalWeight.setEditRange(newNomWeightMin, newNomWeightMax, errMsg);
        nominalMoisture.setEditRange(newNomMoistureMin, newNomMoistureMax, errMsg);
        shrinkFactor.setEditRange(newShrinkFactorMin, newShrinkFactorMax, errMsg);
    }
    //endregion Methods
}
