/*
 * Requests a region report for a field polygon and returns it as a temporary file. The constructor
 * fills the report URL template. buildEndpoint must be called before the task runs, because it
 * stores the polygon and prepares two legend tasks, one for elevation and one for population.
 * doTask first checks that the field has the fieldRegionReport feature, then runs both legend
 * tasks in turn, and only then falls through to the base class's doTask. createRequest posts the
 * polygon and both legends' bucket values as JSON, and parseResponse streams the reply into a temp
 * file that the caller owns and must delete.
 */
package com.elnodor.android.mapbook.layers.net.precision;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.elnodor.android.auth.exceptions.NotAuthorizedException;
import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.exceptions.ParserException;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.utils.FieldUtils;
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils;
import com.elnodor.android.mapbook.net.AuthorizedTask;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.season.models.SeasonCode;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a region report for a field. This task will return a temporary File
 * that contains the report data. The file returned should be deleted using
 * {@see File#delete()} when it is done being used.
 */
public class PrecisionFieldRegionReportTask extends AuthorizedTask<Void, Void,
        PrecisionFieldRegionReportTask.Result> {

    /**
     * Template whose three placeholders are replaced in the constructor, after it is appended to
     * the Climate API origin.
     */
    private static final String API = "/api/rogue/v3/external/legacyregion/query/{fieldUUID}/{cropId}/{season}";

    private final String fieldUuid;
    private String reconciledApi;
    /**
     * Nothing reassigns this, so the payload always carries "true" for metric.
     */
    private boolean isMetric = true;

    /**
     * Set only by buildEndpoint and iterated by createJsonPayload, so buildEndpoint must run
     * before the request is built.
     */
    private List<LatLng> coords;
    private PrecisionLegendDataTask elevationTask;
    private PrecisionLegendDataTask populationTask;
    private List<LegendValues> elevationLegend;
    private List<LegendValues> populationLegend;

    private Context context;

    public PrecisionFieldRegionReportTask(Context context, @NonNull String uuid, long cropId,
                                          @NonNull SeasonCode season) {
        super(context);
        this.context = context;
        // Upper-cased once here; for example "ab12-cd" becomes "AB12-CD". The same value is used
        // for the field-id lookup in doTask and in the URL.
        this.fieldUuid = uuid.toUpperCase();
        String api = Common.getClimateApiOriginUrl() + API;
        api = api.replace("{fieldUUID}", fieldUuid);
        api = api.replace("{cropId}", Long.toString(cropId));
        // Each replace substitutes every occurrence of its placeholder; with cropId 7 the crop
        // segment becomes /7/, and the season segment is the SeasonCode's toString form.
        api = api.replace("{season}", season.toString());
        reconciledApi = api;
    }

    protected String getReconciledApi() {
        return reconciledApi;
    }

    /**
     * The fieldUuid parameter shadows the field and is upper-cased separately for both legend
     * tasks. Both tasks are created here, so if doTask runs without this call, the legend tasks
     * are still null.
     */
    public void buildEndpoint(String username, String fieldUuid, String productId, int year, List<LatLng> coords) {
        this.coords = coords;

        String productCodeCrop = PrecisionPlantingUtils.getPrecisionCropString(productId);

        // Rogue stores the legends in metric units; the client converts the units after the api
        // has returned, so metric is always assumed here.
        elevationTask = new PrecisionLegendDataTask(context);
        elevationTask.setMetric(true);
        elevationTask.buildEndpoint(username, fieldUuid.toUpperCase(),
                year, productCodeCrop,
                "combineelevation");

        // Unlike the elevation task, this one gets no setMetric call, so it keeps the unit setting
        // PrecisionLegendDataTask starts with.
        populationTask = new PrecisionLegendDataTask(context) ;
        populationTask.buildEndpoint(username, fieldUuid.toUpperCase(), year, productCodeCrop, "actualpopulation");
    }

    @Override
    protected OkHttpClient createClient(boolean rateLimit) {
        OkHttpClient client = super.createClient(rateLimit);

        // A builder derived from the base client keeps its settings and only raises the read,
        // write and connect timeouts to two minutes each.
        return client.newBuilder()
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .build();
    }

    @Override
    public Result doTask(Void... params) throws IOException, NotAuthorizedException, ParserException {
        String fieldId = FieldUtils.convertUuidToFieldId(context, fieldUuid);

        // Without the fieldRegionReport feature, the task ends here with hasPermission false and
        // no file, and neither legend request is made.
        if (!ProductAssetUtils.isFeatureAvailableForField(context, "fieldRegionReport", fieldId)) {
            return new Result(false);
        }

        // The legends are fetched one after another and kept in fields for createJsonPayload. A
        // cancellation after either fetch returns null, so callers must handle a null result as
        // well as a Result.
        elevationLegend = elevationTask.doTask();
        if (isCancelled()) {
            return null;
        }
        populationLegend = populationTask.doTask();

        if (isCancelled()) {
            return null;
        }

        // Only reached once both legend fields are set, which the payload built by createRequest
        // depends on.
        return super.doTask(params);
    }

    /**
     * Produces {geometry: {geometry: {type: "Polygon", coordinates: [ring]}}, populationBuckets,
     * elevationBuckets, metric}. The geometry is nested twice, and the single ring is the coords
     * list in its given order.
     */
    private JSONObject createJsonPayload() throws JSONException {
        JSONObject json = new JSONObject();

        // geometry
        JSONObject geometryJson = new JSONObject();
        JSONObject geometryObject = new JSONObject();
        geometryJson.put("type", "Polygon");
        geometryObject.put("geometry", geometryJson);

        JSONArray initialSet = new JSONArray();
        JSONArray coordSet = new JSONArray();
        geometryJson.put("coordinates", initialSet);
        initialSet.put(coordSet);

        JSONArray populationBuckets = new JSONArray();
        JSONArray elevationBuckets = new JSONArray();

        // coordinates as [longitude, latitude]
        for (LatLng latLng : coords) {
            // Points are written longitude first, so latitude 45.1 and longitude -93.2 become
            // [-93.2, 45.1].
            JSONArray ll = new JSONArray();
            ll.put(latLng.longitude);
            ll.put(latLng.latitude);
            coordSet.put(ll);
        }

        // Include Population data
        if (populationLegend != null) {
            // A null legend leaves its bucket array empty, but the key is still sent. Each bucket
            // is the String.valueOf form of a legend value, in legend order.
            for (int i = 0; i < populationLegend.size(); i++) {
                populationBuckets.put(String.valueOf(populationLegend.get(i).getValue()));
            }
        }

        // Include Elevation Data
        if (elevationLegend != null) {
            for (int i = 0; i < elevationLegend.size(); i++) {
                elevationBuckets.put(String.valueOf(elevationLegend.get(i).getValue()));
            }
        }

        json.put("geometry", geometryObject);
        json.put("populationBuckets", populationBuckets);
        json.put("elevationBuckets", elevationBuckets);
        // Sent as the string "true" rather than a JSON boolean.
        json.put("metric", Boolean.toString(isMetric));
        return json;
    }

    @Override
    public Request createRequest() {
        // body
        MediaType JSON = MediaType.parse("Application/json");

        JSONObject jsonPayload = null;
        try {
            jsonPayload = createJsonPayload();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, jsonPayload.toString());

        Uri.Builder builder = Uri.parse(reconciledApi).buildUpon();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(builder.toString());
        requestBuilder.post(body);
        requestBuilder.addHeader("Accept","Application/json");

        return requestBuilder.build();
    }

    @Override
    protected Result parseResponse(Response response) throws ParserException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File file = null;

        // store the incoming InputStream into a temporary file. The file is not deleted here so
        // that a client can consume the data further.
        try {
            // If an IOException occurs, the inner catch closes the output stream, deletes the
            // partly written file and returns null. The outer finally closes both streams on every
            // path, and closeQuietly tolerates nulls and streams that are already closed.
            try {
                file = File.createTempFile("fieldregion", null);
                outputStream = new FileOutputStream(file);

                inputStream = response.body().byteStream();
                // Copies the body in 1024-byte chunks until read returns -1 at the end of the
                // stream.
                byte[] buf = new byte[1024];
                int count;

                while ((count = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, count);
                }
            } catch (IOException e) {
                Log.e("FieldRegionReport", "Could not create file");
                if (file != null) {
                    IOUtils.closeQuietly(outputStream);
                    file.delete();
                }
                return null;
            }

            // Only reached after the full body is copied; from here on, deleting the file is up to
            // the caller.
            return new Result(file);
        } finally {
            IOUtils.closeQuietly(outputStream);
            IOUtils.closeQuietly(inputStream);
        }
    }

    /**
     * If {@see hasPermission} is true then file will contain the data that was received by the
     * API. The file should be delete using {@see File#delete()} when the file is done being used.
     */
    public static class Result {
        /**
         * Either hasPermission is false and file is null, or hasPermission is true and file is the
         * temp file written by parseResponse.
         */
        public final File file;
        public final boolean hasPermission;

        private Result(File file) {
            this.file = file;
            this.hasPermission = true;
        }

        private Result(boolean hasPermission) {
            this.file = null;
            this.hasPermission = hasPermission;
        }
    }
}
