/*
 * Backs a single numeric entry for one crop or field adjustment. EntryType picks the unit used to
 * format the value, the unit filled into the entry label, and the string resources for an info
 * alert. setEntryType must come before getEntryValueStr or getEntryLabel, because a switch on a
 * null enum throws NullPointerException. The value and the original-value text notify their
 * bindings when set.
 */
package com.elnodor.android.yieldanalysis.models;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnodor.android.camel.R;
import com.elnodor.android.camel.uom.formatting.AreaFormat;
import com.elnodor.android.camel.uom.formatting.MassFormat;
import com.elnodor.android.camel.uom.formatting.NumberFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;
import com.elnodor.growers.android.BR;

import java.text.DecimalFormatSymbols;

public class DataEntryViewModel extends BaseObservable {
    private EntryType entryType;
    private double entryValue;
    /**
     * Stored and bound as text; nothing in this class formats it.
     */
    private String originalValue;

    public void setEntryType(EntryType entryType) {
        this.entryType = entryType;
    }

    /**
     * Both moisture types share the moisture unit, while shrink factor uses a unitless display
     * with 2 decimals. Anything else falls to a unitless display with 1 decimal.
     */
    @Bindable
    public String getEntryValueStr() {
        switch (entryType) {
            case CA_NOMINAL_WEIGHT:
                return NumberFormat.format(entryValue, Uom.Item.NOMINAL_WEIGHT);
            case CA_NOMINAL_MOISTURE:
            case FA_MOISTURE:
                return NumberFormat.format(entryValue, Uom.Item.MOISTURE);
            case CA_SHRINK_FACTOR:
                return NumberFormat.format(entryValue, new UomDisplay("", 2));
            case FA_HARVESTED:
                return NumberFormat.format(entryValue, Uom.Item.LAND_AREA);
            case FA_WET_WEIGHT:
                return NumberFormat.format(entryValue, Uom.Item.MASS_WET);
            default:
                return NumberFormat.format(entryValue, new UomDisplay("", 1));
        }
    }

    /**
     * Notifies entryValueStr, because entryValue itself has no bindable getter.
     */
    public void setEntryValue(double entryValue) {
        this.entryValue = entryValue;
        notifyPropertyChanged(BR.entryValueStr);
    }

    /**
     * Fills the type's entry-label resource with its unit: the nominal weight unit string, the
     * locale's percent sign, the land-area units or the wet-mass units. Shrink factor and the
     * default case take no argument.
     */
    public String getEntryLabel(Context context) {
        String enterLabel;
        switch (entryType) {
            case CA_NOMINAL_WEIGHT:
                // This R is the camel library's resource class imported above, which is why
                // EntryType names the growers resources in full.
                String nominalWeightUnit = context.getString(R.string.common_unit_nominal_weight);
                enterLabel = context.getString(entryType.getEntryLabel(), nominalWeightUnit);
                break;
            case CA_NOMINAL_MOISTURE:
            case FA_MOISTURE:
                // The percent sign comes from the default locale's DecimalFormatSymbols.
                String percentSymbol = String.valueOf(DecimalFormatSymbols.getInstance().getPercent());
                enterLabel = context.getString(entryType.getEntryLabel(), percentSymbol);
                break;
            case CA_SHRINK_FACTOR:
                enterLabel = context.getString(entryType.getEntryLabel());
                break;
            case FA_HARVESTED:
                enterLabel = context.getString(entryType.getEntryLabel(), AreaFormat.getUnits(context, Uom.Item.LAND_AREA));
                break;
            case FA_WET_WEIGHT:
                enterLabel = context.getString(entryType.getEntryLabel(), MassFormat.getUnits(context, Uom.getInstance().getUnits(Uom.Item.MASS_WET)));
                break;
            default:
                enterLabel = context.getString(entryType.getEntryLabel());
                break;
        }

        return enterLabel;
    }

    @Bindable
    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
        notifyPropertyChanged(BR.originalValue);
    }

    /**
     * Each type carries three string resource ids: the entry label, the alert title and the alert
     * body. The shrink factor reuses one resource for both label and title.
     */
    public enum EntryType {
        CA_NOMINAL_WEIGHT(com.elnodor.growers.android.R.string.yield_adjustments_nominal_weight_entry, com.elnodor.growers.android.R.string.yield_adjustments_nominal_weight, com.elnodor.growers.android.R.string.yield_adjustments_nominal_weight_info),
        CA_NOMINAL_MOISTURE(com.elnodor.growers.android.R.string.yield_adjustments_nominal_moisture_entry, com.elnodor.growers.android.R.string.yield_adjustments_nominal_moisture, com.elnodor.growers.android.R.string.yield_adjustments_nominal_moisture_info),
        CA_SHRINK_FACTOR(com.elnodor.growers.android.R.string.yield_adjustments_shrink_factor, com.elnodor.growers.android.R.string.yield_adjustments_shrink_factor, com.elnodor.growers.android.R.string.yield_adjustments_shrink_factor_info),
        FA_HARVESTED(com.elnodor.growers.android.R.string.yield_adjustments_harvested_entry, com.elnodor.growers.android.R.string.yield_adjustments_harvested, com.elnodor.growers.android.R.string.yield_adjustments_harvested_info),
        FA_WET_WEIGHT(com.elnodor.growers.android.R.string.yield_adjustments_wet_weight_entry, com.elnodor.growers.android.R.string.yield_adjustments_wet_weight, com.elnodor.growers.android.R.string.yield_adjustments_wet_weight_info),
        FA_MOISTURE(com.elnodor.growers.android.R.string.yield_adjustments_moisture_entry, com.elnodor.growers.android.R.string.yield_adjustments_moisture, com.elnodor.growers.android.R.string.yield_adjustments_moisture_info);

        private final int entryLabel;
        private final int alertTitle;
        private final int alertBody;

        EntryType(int entryLabel, int alertTitle, int alertBody) {
            this.entryLabel = entryLabel;
            this.alertTitle = alertTitle;
            this.alertBody = alertBody;
        }

        public int getEntryLabel() {
            return entryLabel;
        }

        public int getAlertTitle() {
            return alertTitle;
        }

        public int getAlertBody() {
            return alertBody;
        }
    }

    public enum AdjustmentType {
        CROP_ADJUSTMENT,
        FIELD_ADJUSTMENT
    }
}
