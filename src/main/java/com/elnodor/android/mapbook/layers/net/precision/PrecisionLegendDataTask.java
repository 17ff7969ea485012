package com.elnodor.android.mapbook.layers.net.precision;

import android.content.Context;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * Reads one precision layer's legend (GET /api/fieldview/spatial/legend/...), synchronously, for
 * the field region report, which buckets its statistics by the legend's steps.
 */
public class PrecisionLegendDataTask {
    @Inject
    PrecisionPlantingApis apis;

    private boolean metric;
    private String email;
    private String uuid;
    private int year;
    private String crop;
    private String layer;

    public PrecisionLegendDataTask(Context context) {
        Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }

    public void buildEndpoint(String email, String uuid, int year, String crop, String layer) {
        this.email = email;
        this.uuid = uuid;
        this.year = year;
        this.crop = crop;
        this.layer = layer;
    }

    /** The legend's steps, or null when the layer has no legend for this field and season. */
    public List<LegendValues> doTask() throws IOException {
        Response<List<LegendValues>> response = apis.getLegend(email, uuid, Integer.toString(year), crop, layer,
                Boolean.toString(metric)).execute();
        if (!response.isSuccessful()) {
            return null;
        }
        return response.body();
    }
}
