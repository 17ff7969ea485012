/*
 * Fills two text views held for the setter's lifetime: one with the seed product name, the other
 * with the localized product type of the item's crop. On every bind the product type is looked up
 * in the local Room database by crop id, using the product view's context.
 */
package com.elnodor.android.planting.v3.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.android.planting.v3.pojos.SeedProduct;
import com.elnodor.growers.android.R;

public class SeedProductTextSetter {

    private TextView tvSeedProduct;
    private TextView tvCropType;

    public SeedProductTextSetter(TextView tvSeedProduct, TextView tvCropType) {
        this.tvSeedProduct = tvSeedProduct;
        this.tvCropType = tvCropType;
    }

    public void bind(BestPlantingItem plantingItem) {

        // Show a placeholder product and no crop type if null
        if (plantingItem == null) {
            tvSeedProduct.setText(R.string.empty_double_dashes);
            // With no item the crop type is blank. An item whose crop has no product type gets the
            // double-dash placeholder instead.
            tvCropType.setText("");
            return;
        }

        SeedProduct seedProduct = plantingItem.getSeedProduct();

        if (seedProduct != null) {
            String seedName = seedProduct.getName();
            tvSeedProduct.setText(seedName);
        } else {
            tvSeedProduct.setText(R.string.empty_double_dashes);
        }

        // The crop id is narrowed to int for the DAO lookup.
        String productType = ClimateDb.getDatabase(tvSeedProduct.getContext()).getCanonicalCropDatumDao().getProductType((int) plantingItem.getCropId());

        // TextUtils.isEmpty treats both null and "" as missing, so either shows the placeholder.
        if (!TextUtils.isEmpty(productType)) {
            tvCropType.setText(FormatUtils.getLocalizedProductType(tvSeedProduct.getContext(), productType));
        } else {
            tvCropType.setText(R.string.empty_double_dashes);
        }
    }
}
