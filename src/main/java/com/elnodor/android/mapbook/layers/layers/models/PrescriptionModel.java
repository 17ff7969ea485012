/*
 * Loads a field's prescriptions and keeps their documents for the prescriptions layer.
 * populateModels cancels any running fetch and starts a FetchMosaicData task on the thread pool.
 * The task reads the rx events through MosaicApis, filters them by product type and downloads each
 * event's GeoJSON document; on success it replaces the model's lists and calls onRootJson. A
 * failed event request calls onMosaicError, and a failed document download or parse calls
 * onJsonError; in both cases the lists stored before are kept. The task gathers its results in its
 * own lists, so the model's lists change only in onPostExecute on the main thread.
 */
package com.elnodor.android.mapbook.layers.layers.models;

import android.content.Context;
import android.os.AsyncTask;

import com.cocoahero.android.geojson.FeatureCollection;
import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.mapbook.layers.pojos.rx.JsonRxProxy;
import com.elnodor.android.mapbook.net.v3.MosaicApis;
import com.elnodor.android.mapbook.pojos.v3.rx.RxMosaicResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * The prescriptions of one field for the prescriptions layer: the field's rx mosaic events of one
 * product type, each with its prescription document (a GeoJSON feature collection carrying the
 * rx name, product and summary). {@link #getJsonList()} and {@link #getGeoJson(int)} share one
 * index.
 */
public class PrescriptionModel {

    /** Told on the main thread once populateModels has finished or failed. */
    public interface Callbacks {
        void onRootJson();

        void onJsonError();

        void onMosaicError();
    }

    private List<JSONObject> jsonList;
    private final List<FeatureCollection> geoJsons = new ArrayList<>();
    private FetchMosaicData task;

    public void populateModels(Context context, int productType, String fieldId, Callbacks callbacks) {
        // dispose cancels the previous task first. A cancelled AsyncTask calls onCancelled instead
        // of onPostExecute, so an older fetch cannot overwrite the results of this one.
        dispose();
        task = new FetchMosaicData(productType, fieldId, callbacks);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void dispose() {
        if (task != null) {
            // cancel(true) also interrupts the worker thread, and the download loop stops at its
            // next check of isCancelled.
            task.cancel(true);
            task = null;
        }
    }

    public List<JSONObject> getJsonList() {
        // Null until the first successful fetch; after that it is the list the task built.
        return jsonList;
    }

    public FeatureCollection getGeoJson(int index) {
        // Any index past the end yields null instead of throwing, including every index before the
        // first successful fetch.
        return index < geoJsons.size() ? geoJsons.get(index) : null;
    }

    /** Reads the field's rx events, keeps those of the product type and loads each document. */
    public class FetchMosaicData extends AsyncTask<Void, Void, Integer> {
        private static final int OK = 0;
        private static final int MOSAIC_ERROR = 1;
        private static final int JSON_ERROR = 2;

        @Inject
        MosaicApis apis;
        private final int productType;
        private final String fieldId;
        private final Callbacks callbacks;
        private final List<JSONObject> jsons = new ArrayList<>();
        private final List<FeatureCollection> collections = new ArrayList<>();

        FetchMosaicData(int productType, String fieldId, Callbacks callbacks) {
            this.productType = productType;
            this.fieldId = fieldId;
            this.callbacks = callbacks;
            // Injection runs in the constructor, on the thread that calls populateModels, so apis
            // is set before doInBackground starts.
            Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            RxMosaicResponse response;
            try {
                // execute() runs the request synchronously on this worker thread; a thrown
                // exception and a null body both end as a mosaic error.
                response = apis.getPrescriptions(fieldId).execute().body();
            } catch (Exception e) {
                return MOSAIC_ERROR;
            }
            if (response == null) {
                return MOSAIC_ERROR;
            }
            // Invalid events are dropped before the product filter; product types other than 1 to
            // 3 keep every remaining event.
            response.filterOutInvalidData();
            // The product types of PrescriptionsLayer: 1 planting, 2 fertilizer, 3 crop protection,
            // 0 all.
            switch (productType) {
                case 1:
                    response.filterForPlanting();
                    break;
                case 2:
                    response.filterForFertilizer();
                    break;
                case 3:
                    response.filterForCropProtection();
                    break;
                default:
                    break;
            }
            // count is taken after filtering, so getGeoUri(i) and getEventDate(i) index the
            // filtered events.
            int count = response.getData() == null ? 0 : response.getData().size();
            OkHttpClient client = new OkHttpClient();
            try {
                for (int i = 0; i < count && !isCancelled(); i++) {
                    String uri = response.getGeoUri(i);
                    // An event without a document URI is skipped, so the lists can be shorter than
                    // count, while jsons and collections still stay index for index with each
                    // other.
                    if (uri == null) {
                        continue;
                    }
                    try (Response r = client.newCall(new Request.Builder().url(uri).build()).execute()) {
                        if (!r.isSuccessful() || r.body() == null) {
                            // One failed download ends the whole fetch with a JSON error, and the
                            // documents read so far are discarded.
                            return JSON_ERROR;
                        }
                        JSONObject json = new JSONObject(r.body().string());
                        // The feature collection is made before the event date is added to the
                        // JSON. Both lists grow together, so each index pairs a document with its
                        // collection.
                        collections.add(new FeatureCollection(json));
                        json.put(JsonRxProxy.NODE_EVENT_DATE, response.getEventDate(i));
                        jsons.add(json);
                    }
                }
            } catch (Exception e) {
                return JSON_ERROR;
            }
            return OK;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // doInBackground returns one of the three codes on every path, so the unboxed result
            // is never null here.
            if (result == MOSAIC_ERROR) {
                callbacks.onMosaicError();
                return;
            }
            if (result == JSON_ERROR) {
                callbacks.onJsonError();
                return;
            }
            // Clearing and refilling replaces the contents while geoJsons stays the same final
            // list object.
            geoJsons.clear();
            geoJsons.addAll(collections);
            jsonList = jsons;
            callbacks.onRootJson();
        }
    }
}
