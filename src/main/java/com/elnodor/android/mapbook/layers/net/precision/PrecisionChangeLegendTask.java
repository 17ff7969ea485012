/*
 * Sends a PUT to the legend endpoint on the Precision API origin to change a map's legend. The
 * JSON body carries the constructor arguments: cloud UUID, map type, username, crop, the value
 * range and the step count. createRequest supplies that request to the AuthorizedTask base, and
 * parseResponse discards the reply.
 */
package com.elnodor.android.mapbook.layers.net.precision;

import android.content.Context;
import android.net.Uri;

import com.elnodor.android.common.Common;
import com.elnodor.android.mapbook.exceptions.ParserException;
import com.elnodor.android.mapbook.net.AuthorizedTask;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the legend of a map on the Precision Api
 *
 */
public class PrecisionChangeLegendTask extends AuthorizedTask<Void, Void, Void> {

    private String cloudUuid;
    private String mapType;
    private String username;
    private String crop;
    private double maxValue;
    private double minValue;
    private int steps;


    public PrecisionChangeLegendTask(Context context, String cloudUuid, String mapType, String username,
                                       String crop,
                                       double maxValue,
                                       double minValue,
                                       int steps) {
        super(context);

        this.cloudUuid = cloudUuid;
        this.mapType = mapType;
        this.username = username;
        this.crop = crop;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.steps = steps;
    }

    @Override
    public Request createRequest() {
        // The type names UTF-8 explicitly, and RequestBody.create encodes the string with that
        // charset.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject legendObj = new JSONObject();

        try {
            legendObj.put("cloudUUID", cloudUuid);
            legendObj.put("mapType", mapType);
            legendObj.put("username", username);
            legendObj.put("crop", crop);
            // Numbers go out as JSON strings rather than JSON numbers; for example, maxValue 12.5
            // is sent as "12.5" and steps 5 as "5".
            legendObj.put("maxValue", Double.toString(maxValue));
            legendObj.put("minValue", Double.toString(minValue));
            legendObj.put("steps", Integer.toString(steps));
        } catch (JSONException e) {
            // On a JSONException the error is only printed, and the object is still sent with
            // whatever keys were added before it.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, legendObj.toString());

        // The endpoint is the configured Precision API origin with /legend appended; no query
        // parameters are added.
        String legendEndpoint = Common.getPrecisionApiOriginUrl() + "/legend";
        Uri.Builder builder = Uri.parse(legendEndpoint).buildUpon();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(builder.toString());

        requestBuilder.put(body);

        return requestBuilder.build();
    }

    @Override
    protected Void parseResponse(Response response) throws ParserException {
        // The reply body is never read, so the task produces null whatever the server returns.
        return null;
    }
}
