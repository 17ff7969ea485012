/*
 * AsyncTask that asks the injected mosaic service for one field's true-colour events and returns
 * the response body as the task's result.
 */
package com.elnodor.android.mapbook.biz.v3;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.mapbook.net.v3.MosaicApis;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaTrueColorMosaicResponse;

import javax.inject.Inject;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * Fetches one field's true-colour imagery events. The result is null when the call fails.
 */
public class FetchV3FhaTrueColorDataTask extends AsyncTask<Void, Void, FhaTrueColorMosaicResponse> {

    @Inject
    MosaicApis mosaicApis;

    private final String fieldId;

    public FetchV3FhaTrueColorDataTask(Context context, String fieldId) {
        this.fieldId = fieldId;
        // Injection happens in the constructor, so mosaicApis is in place before doInBackground
        // can run.
        Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
    }

    @Override
    protected FhaTrueColorMosaicResponse doInBackground(Void... voids) {
        // A missing service or field id gives null without any request.
        if (mosaicApis == null || fieldId == null) {
            return null;
        }
        try {
            // execute() runs the call synchronously on the task's background thread. For a
            // non-success response, body() is null.
            return mosaicApis.getTrueColor(fieldId).execute().body();
        } catch (Exception e) {
            // Every exception also ends as null.
            return null;
        }
    }
}
