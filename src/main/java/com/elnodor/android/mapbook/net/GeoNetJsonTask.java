package com.elnodor.android.mapbook.net;

import android.os.AsyncTask;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.elnodor.android.camel.extensions.KTPExtensionsKt;

import javax.inject.Inject;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * Fetches the GeoJSON document at a URL (absolute, or relative to the API origin) through the
 * authorised client of {@link GeoJsonApis}. The result is null when the call fails or the body is
 * not GeoJSON.
 */
public class GeoNetJsonTask extends AsyncTask<String, Void, GeoJSONObject> {

    @Inject
    GeoJsonApis.Apis apis;

    public GeoNetJsonTask() {
        Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
    }

    @Override
    protected GeoJSONObject doInBackground(String... urls) {
        try {
            return apis.getGeoJson(urls[0]).execute().body();
        } catch (Exception e) {
            return null;
        }
    }
}
