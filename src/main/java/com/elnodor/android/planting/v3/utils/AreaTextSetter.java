/*
 * Shows a planting item's total area in a unit-aware text view. The item overload sends a null
 * item straight to the double-dash placeholder and otherwise delegates to the quantity overload.
 * That overload builds an area edit value and hands it to the view.
 */
package com.elnodor.android.planting.v3.utils;

import com.elnodor.android.common.widgets.numpad.UomTextView;
import com.elnodor.android.common.widgets.numpad.editvalues.AreaUomEditValue;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.growers.android.R;

public class AreaTextSetter {

    public static void bind(UomTextView txtArea, BestPlantingItem plantingItem) {
        if (plantingItem == null) {
            txtArea.setText(R.string.empty_double_dashes);
        } else {
            bind(txtArea, plantingItem.getTotalArea());
        }
    }

    public static void bind(UomTextView txtArea, Quantity totalArea) {
        // A null quantity, or one where hasQU() is false, falls to the placeholder, so the edit
        // value is only built from a quantity that passed this check.
        if (totalArea != null && totalArea.hasQU()) {
            AreaUomEditValue areaUomEditValue = new AreaUomEditValue(txtArea.getContext());
            areaUomEditValue.setValue(totalArea.getQ(), totalArea.getU());
            txtArea.setValue(areaUomEditValue);
        } else {
            txtArea.setText(R.string.empty_double_dashes);
        }
    }
}
