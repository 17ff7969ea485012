/*
 * Shows a planting item's weighted population as a seed-density value in a unit-aware text view. A
 * null item, a null weighted population, or hasQU() returning false all leave the double-dash
 * placeholder.
 */
package com.elnodor.android.planting.v3.utils;

import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.widgets.numpad.UomTextView;
import com.elnodor.android.common.widgets.numpad.editvalues.SeedDensityUomEditValue;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.growers.android.R;

public class PopulationTextSetter {

    public static void bind(UomTextView txtSeedingRate, BestPlantingItem plantingItem) {
        if (plantingItem == null) {
            txtSeedingRate.setText(R.string.empty_double_dashes);
        } else {
            Quantity weightedPopulation = plantingItem.getWeightedPopulation();
            if (weightedPopulation != null && weightedPopulation.hasQU()) {
                // A new edit value is made on each bind from the view's context and the
                // seed-density item type. It then receives the quantity and unit of the weighted
                // population.
                SeedDensityUomEditValue seedDensity = new SeedDensityUomEditValue(txtSeedingRate.getContext(), Uom.Item.SEED_DENSITY);
                seedDensity.setValue(weightedPopulation.getQ(), weightedPopulation.getU());
                txtSeedingRate.setValue(seedDensity);
            } else {
                txtSeedingRate.setText(R.string.empty_double_dashes);
            }
        }
    }
}
