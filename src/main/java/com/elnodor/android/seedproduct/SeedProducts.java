package com.elnodor.android.seedproduct;

import android.content.Context;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.log.Log;
import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.android.seedproduct.pojos.localization.LocalizedCropName;
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * SeedProduct utility class.
 */
public final class SeedProducts {

    public static final String TAG = SeedProducts.class.getSimpleName();

    private SeedProducts() { }

    /**
     * Update database with crop names translated to the current locale.
     * @param applicationContext application context
     */
    public static void updateLocalization(final Context applicationContext) {
        // Needs to run again whenever the locale changes, because the names come from string
        // resources.
        Log.d(TAG, "Updating LocalizedCropName table for: " + Locale.getDefault().toString());
        List<CanonicalCropIdentity> cropIdentities =
                ClimateDb.getDatabase(applicationContext).getCanonicalCropDatumDao().getIdentities();
        // set the local crop name based on the one reported by the crop types
        List<LocalizedCropName> localizedCropNames = new ArrayList<>(cropIdentities.size());
        // One row per stored crop identity; for example, 12 identities give 12 rows, and none give
        // an empty list.
        for (CanonicalCropIdentity cropIdentity : cropIdentities) {
            LocalizedCropType cropType = LocalizedCropType.findByCode(cropIdentity.getCode());
            // Each crop code is mapped to a LocalizedCropType, whose resource id is resolved in
            // the current locale.
            String localizedCropName = applicationContext.getString(cropType.getResourceId());
            localizedCropNames.add(new LocalizedCropName(cropIdentity.getUuid(), cropIdentity.getLegacyId(),
                    cropIdentity.getCode(), localizedCropName));
        }
        // reset localized crop names table
        ClimateDb.getDatabase(applicationContext).getLocalizedCropNameDao().reset(localizedCropNames);
        // Logs the number of rows built, which is also the number passed to reset.
        Log.d(TAG, "LocalizedCropName inserted rows: " + localizedCropNames.size());
    }

}
