package com.elnodor.android.mapbook.layers.net.precision;

import android.os.AsyncTask;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionLayerType;

import java.util.List;

import retrofit2.Response;
import toothpick.ktp.KTP;

/**
 * Loads a precision layer's legend in the background for the layer's legend panel. The season
 * code's year (its first ":" part) picks the season. Harvest layers are kept in metric units by
 * the server; planting and application layers are asked for in the grower's units (not metric).
 * The result is null when the request fails.
 */
public class PrecisionLegendDataTask2 extends AsyncTask<Void, Void, List<? extends LegendValues>> {
    private static final String TAG = PrecisionLegendDataTask2.class.getSimpleName();

    private final String email;
    private final String crop;
    private final String fieldUuid;
    private final String seasonCode;
    private final String layerName;
    private final PrecisionLayerType layerType;

    public PrecisionLegendDataTask2(String email, String crop, String fieldUuid, String seasonCode, String layerName,
                                    PrecisionLayerType layerType) {
        this.email = email;
        this.crop = crop;
        this.fieldUuid = fieldUuid;
        this.seasonCode = seasonCode;
        this.layerName = layerName;
        this.layerType = layerType;
    }

    @Override
    protected List<? extends LegendValues> doInBackground(Void... voids) {
        try {
            PrecisionPlantingApis apis = KTPExtensionsKt.openCamelScope(KTP.INSTANCE).getInstance(PrecisionPlantingApis.class);
            String year = seasonCode.split(":")[0];
            boolean metric = layerType == PrecisionLayerType.HARVEST_LAYER;
            Response<List<LegendValues>> response = apis.getLegend(email, fieldUuid.toUpperCase(), year, crop, layerName,
                    Boolean.toString(metric)).execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            Log.w(TAG, "legend failed for " + layerName, e);
            return null;
        }
    }
}
