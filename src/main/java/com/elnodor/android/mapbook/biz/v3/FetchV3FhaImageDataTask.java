package com.elnodor.android.mapbook.biz.v3;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.mapbook.net.v3.MosaicApis;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaMosaicResponse;

import javax.inject.Inject;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * Fetches one field's field-health imagery events of one layer ("fha.rank", "fha.abs") dated
 * between two bounds (years or dates, as the mosaic service takes them). The result is null when
 * the call fails.
 */
public class FetchV3FhaImageDataTask extends AsyncTask<Void, Void, FhaMosaicResponse> {

    @Inject
    MosaicApis mosaicApis;

    private final String fieldId;
    private final String layer;
    private final String eventDateFrom;
    private final String eventDateTo;

    public FetchV3FhaImageDataTask(Context context, String fieldId, String layer, String eventDateFrom,
            String eventDateTo) {
        this.fieldId = fieldId;
        this.layer = layer;
        this.eventDateFrom = eventDateFrom;
        this.eventDateTo = eventDateTo;
        Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
    }

    @Override
    protected FhaMosaicResponse doInBackground(Void... voids) {
        if (mosaicApis == null || fieldId == null) {
            return null;
        }
        try {
            return mosaicApis.getFhaLayer(fieldId, layer, eventDateFrom, eventDateTo).execute().body();
        } catch (Exception e) {
            return null;
        }
    }
}
