package com.elnodor.android.yieldanalysis.models;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.widgets.numpad.editvalues.AreaUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.MassUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.PercentUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.YieldAreaDensityUomEditValue;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.YieldAnalysisUtils;
import com.elnodor.android.yieldanalysis.api.cyclops.model.CropAdjustments;
import com.elnodor.growers.android.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/** View model for Yield Analysis header for selected season/crop. Exposes values for the header
 * portion of the Yield Analysis Summary screen.
 */
public class YieldSummaryViewModel extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single space between the value and the unit, since space is limited.
     */
    private final static char separator = ' ';

    /** The season code. */
    private SeasonCode seasonCode;

    private WeakReference<Context> contextRef;

    /** Average percent moisture value. */
    private PercentUomEditValue averageMoisture;

    /** Average yield per unit of land area. */
    private YieldAreaDensityUomEditValue averageYield;

    /** Total area of all fields included. */
    private AreaUomEditValue totalLand;

    /** Total weight of all included fields. */
    private MassUomEditValue totalCrop;

    /** Total dry weight of total crop. */
    private MassUomEditValue dryWeight;

    /** Dashes used when data values are missing. */
    private final String dashes;

    /** Index of the yield label for the crop. */
    public int yieldLabelIndex;

    /** The crop name. */
    private String cropName;

    /** The product type of the crop. */
    private String productType;

    /** Constructs a crop/season view model. The YieldSummary and nominal weight must be populated
     * before any values can be bound to the model.
     * @param context - The context. */
    public YieldSummaryViewModel(Context context) {
        this(context, (String)null);
    }

    /** Constructs a crop/season view model. The YieldSummary and nominal weight must be populated
     * before any values can be bound to the model.
     * @param context  The context.
     * @param crop  The crop type. Default units are determined by crop type. */
    public YieldSummaryViewModel(Context context, String crop) {
        // Nominal weight defaults to 1.0 when none is given.
        this(context, 1.0, crop);
    }

    /** Constructs a crop/season view model. The YieldSummary and nominal weight must be populated
     * before any values can be bound to the model.
     * @param context  The context.
     * @param nominalWeight The nominal weight, used to display bushels/acre.
     * @param crop  The crop type. Default units are determined by crop type. */
    public YieldSummaryViewModel(Context context, double nominalWeight, String crop) {
        super();
        dashes = context.getString(R.string.empty_double_dashes);
        contextRef = new WeakReference<>(context);
        // Derived from the crop here and recomputed in setYieldSummary.
        yieldLabelIndex = YieldAnalysisUtils.getYieldLabelIndex(crop);
        totalLand = new AreaUomEditValue(context);
        averageMoisture = new PercentUomEditValue(Uom.Item.MOISTURE);
        totalCrop = new MassUomEditValue(context, Uom.Item.MASS_YIELD_WEIGHTED, crop);
        dryWeight = new MassUomEditValue(context, Uom.Item.MASS_DRY, crop);
        averageYield = new YieldAreaDensityUomEditValue(context, nominalWeight, crop);
    }

    /** Constructs a crop/season view model with all values set. */
    public YieldSummaryViewModel(Context context, String seasonCode, String cropName, double moisture_pct, double landArea, String landUnit,
                                 double totalYield, String totalUnit, double averageYield, double nominalWeight) {
        this(context, new SeasonCode(seasonCode).getCrop());

        // The season code string is parsed twice: once for the crop in the chained constructor,
        // and again here.
        this.seasonCode = new SeasonCode(seasonCode);
        this.cropName = cropName;
        this.averageMoisture.setValue(moisture_pct);
        this.totalLand.setValue(landArea, landUnit);
        this.totalCrop.setValue(totalYield, totalUnit, nominalWeight);
        // Dry weight takes the same total and unit as totalCrop, but without the nominal weight.
        this.dryWeight.setValue(totalYield, totalUnit);
        // Replaces the instance built by the chained constructor with one made from
        // nominalWeight and the crop.
        this.averageYield = new YieldAreaDensityUomEditValue(context, nominalWeight, this.seasonCode.getCrop());
        this.averageYield.setValue(averageYield, CropAdjustments.getAverageYieldUnit());
    }

    /** Returns a nicely formatted and localized average moisture percent string. */
    @Bindable
    public String getAverageMoistureStr() {
        // The context is not used for formatting. Its absence alone switches the output to dashes.
        Context context = contextRef.get();
        if (context == null) {
            return dashes;
        }
        return averageMoisture.getEditValueFormatted();
    }

    /** Sets the average moisture value. */
    public void setAverageMoisture(double newValue) {
        averageMoisture.setValue(newValue);
        notifyPropertyChanged(1); // averageMoistureStr
    }

    /** Returns a nicely formatted and localized total land string. Use single character
     * separation because space is limited. */
    @Bindable
    public String getTotalLandStr() {
        Context context = contextRef.get();
        // Dashes show when the context is gone or the land unit is unknown. Otherwise the result
        // reads "<value> <unit>".
        if (context == null || TextUtils.isEmpty(totalLand.getUnits())) {
            return dashes;
        } else {
            return totalLand.getEditValueFormatted() + separator + totalLand.getUnits();
        }
    }

    /** Sets the total land area in the units specified by landUnit. */
    public void setTotalLand(double newValue, String landUnit) {
        totalLand.setValue(newValue, landUnit);
        notifyPropertyChanged(19); // totalLandStr
        // The landUnit getter reads the same edit value, so it is notified too.
        notifyPropertyChanged(43); // landUnit
    }

    @Bindable
    public String getLandUnit() {
        return totalLand.getUnits();
    }

    /** Returns a nicely formatted and localized total (weighted) crop string. */
    @Bindable
    public String getTotalCropStr() {
        Context context = contextRef.get();
        if (context == null || TextUtils.isEmpty(totalCrop.getUnits())) {
            return dashes;
        } else {
            return totalCrop.getEditValueFormatted() + separator + totalCrop.getUnits();
        }
    }

    /** Returns a nicely formatted and localized total dry weight string. */
    @Bindable
    public String getDryWeightStr() {
        Context context = contextRef.get();
        if (context == null || TextUtils.isEmpty(dryWeight.getUnits())) {
            return dashes;
        } else {
            // Dry weight relies on the edit value's own unit formatting instead of the separator
            // used elsewhere.
            return dryWeight.getEditValueFormattedWithUnits();
        }
    }

    /** Sets the total crop yield and dry weight. */
    public void setTotalCrop(double newCropValue, String cropUnit, double nominalWeight) {
        totalCrop.setValue(newCropValue, cropUnit, nominalWeight);
        // Both totals come from the same mass. Only totalCrop takes the nominal weight.
        dryWeight.setValue(newCropValue, cropUnit);
        notifyPropertyChanged(42); // totalCropStr
        notifyPropertyChanged(8); // dryWeightStr
    }

    /** Returns the average yield for display. */
    @Bindable
    public float getAverageYield() {
        return (float)averageYield.getEditValue();
    }

    /** Returns a nicely formatted and localized average yield per area string. */
    @Bindable
    public String getAverageYieldStr() {
        Context context = contextRef.get();
        if (context == null || TextUtils.isEmpty(averageYield.getUnits())) {
            return dashes;
        } else {
            return averageYield.getEditValueFormatted() + separator + averageYield.getUnits();
        }
    }

    /** Sets average yield value using the given nominal weight. */
    public void setAverageYield(double newValue, double nominalWeight) {
        // Once the context is collected, the new value is dropped and nothing is notified.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        averageYield.setValue(newValue, nominalWeight, CropAdjustments.getAverageYieldUnit());
        notifyPropertyChanged(2); // averageYield
        notifyPropertyChanged(3); // averageYieldStr
    }

    /** The season code. */
    @Bindable
    public SeasonCode getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(SeasonCode seasonCode)  {
        this.seasonCode = seasonCode;
        notifyPropertyChanged(37); // seasonCode
    }

    /** Name of the crop or feed-stuff, ie. "Barley" */
    @Bindable
    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
        notifyPropertyChanged(7); // cropName
    }

    /** The type of crop or feed-stuff, ie. "Barley Grain" */
    @Bindable
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
        notifyPropertyChanged(34); // productType
    }

    /** Update values in this model with newValues. */
    public void setYieldSummary(YieldSummary newValues) {
        // A null summary leaves the model unchanged.
        if (newValues == null) {
            return;
        }

        // Parsed once, then reused for the yield label index below.
        SeasonCode newSeasonCode = new SeasonCode(newValues.getSeasonCode());
        this.setCropName(newValues.getCropName());
        this.setProductType(newValues.getProductType());
        this.setSeasonCode(newSeasonCode);
        this.setTotalLand(newValues.getTotalArea(), newValues.getAreaUnit());
        // Total dry mass feeds both totalCrop and dryWeight.
        this.setTotalCrop(newValues.getTotalDryMass(), newValues.getMassUnit(), newValues.getNominalWeight());
        this.setAverageMoisture(newValues.getAvgMoisture());
        this.setAverageYield(newValues.getAvgYield(), newValues.getNominalWeight());

        // A plain public field with no change notification, so bindings are not told of this
        // change.
        this.yieldLabelIndex = YieldAnalysisUtils.getYieldLabelIndex(newSeasonCode.getCrop());
    }

    /** Recreates the crop-dependent values for the summary's crop, then updates this model. */
    public void setYieldSummary(Context context, YieldSummary newValues) {
        // Unlike the one-argument overload, newValues must be non-null here because it is read
        // before any check.
        String crop = new SeasonCode(newValues.getSeasonCode()).getCrop();

        // Rebuilt for the new crop before the setters run, so the values land on crop-specific
        // instances. totalLand and averageMoisture are kept as they are.
        this.totalCrop = new MassUomEditValue(context, Uom.Item.MASS_YIELD_WEIGHTED, crop);
        this.dryWeight = new MassUomEditValue(context, Uom.Item.MASS_DRY, crop);
        this.averageYield = new YieldAreaDensityUomEditValue(context, newValues.getNominalWeight(), crop);

        setYieldSummary(newValues);
    }
}
