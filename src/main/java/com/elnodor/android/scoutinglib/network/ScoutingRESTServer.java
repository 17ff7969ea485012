package com.elnodor.android.scoutinglib.network;

import android.content.Context;

import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.gson.GsonDateDeserializer;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.common.pojos.ClimateServerDate;
import com.elnodor.android.homestead.gson.GsonBoundaryDeserializer;
import com.elnodor.android.homestead.gson.GsonBoundarySerializer;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.scoutinglib.model.Comment;
import com.elnodor.android.scoutinglib.model.ScoutingActivitiesGetResponse;
import com.elnodor.android.scoutinglib.model.ScoutingActivity;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.android.scoutinglib.model.ScoutingAssetsPostResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Date;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Gson setup and Retrofit endpoint definitions for scouting activities, their photo assets and
 * their comments.
 */
public final class ScoutingRESTServer {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries.
     */
    public static final String TENDERFOOT_ROOT = "/api/tenderfoot";

    /**
     * Retrieves the customized GSON builder for date and boundary processing
     *
     * @return GsonBuilder the Builder with special handling for numbers & dates
     */
    public static GsonBuilder getGsonBuilder() {
        // Fields without @SerializedName use underscore names, e.g. locationType maps to
        // "location_type". Dates are read through GsonDateDeserializer, and the pattern is used
        // when writing them. The Boundary serializer and deserializer are registered separately,
        // and Gson uses each one for its own direction.
        return GsonBuilderUtils.getNumberSafeBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new GsonDateDeserializer())
                .registerTypeAdapter(Boundary.class, new GsonBoundarySerializer())
                .registerTypeAdapter(Boundary.class, new GsonBoundaryDeserializer())
                ;
    }

    /**
     * Retrieves the Scouting rest adapter
     *
     * @param context the Context to use to generate the rest adapter with
     * @return Scouting Library RestServer
     */
    public static Apis getRestAdapter(Context context) {
        // Each call builds a new Retrofit instance, so callers may keep the returned Apis and
        // reuse it.
        return Retrofit2BuilderUtil.createDefaultBuilder(context, getGsonBuilder())
                .build().create(Apis.class);
    }

    /**
     * The public REST interface for this module
     */
    public interface Apis {

        @DELETE(TENDERFOOT_ROOT + "/v2/activities/{activityId} ")
        Call<ScoutingActivitiesGetResponse> deleteScoutingActivity(@Path("activityId") String activityId);

        // ---------------------- Activities APIs -----------------------

        /**
         * Creates a scouting activity on the server
         *
         * @param scoutingActivity the activity to send
         * @return the created activity data
         */
        @POST(TENDERFOOT_ROOT + "/v2/activities")
        Call<ScoutingActivityDatum> setScoutingActivities(@Body ScoutingActivity scoutingActivity);

        /**
         * Updates an existing Scouting Activity on the server
         *
         * @param activityId       the activity ID to update
         * @param scoutingActivity the updated activity
         * @return the activity data
         */
        @PUT(TENDERFOOT_ROOT + "/v2/activities/{activityId}")
        Call<ScoutingActivitiesGetResponse> updateScoutingActivity(@Path("activityId") String activityId, @Body ScoutingActivity scoutingActivity);

        /**
         * Returns Scouting activities.
         */
        @GET(TENDERFOOT_ROOT + "/v2/activities")
        Call<ScoutingActivitiesGetResponse> getScoutingActivities(@Query("includeDeleted") boolean includeDeleted, @Query("fields") String fields);

        /**
         * Returns Scouting activities updated since the given date.
         */
        @GET(TENDERFOOT_ROOT + "/v2/activities")
        Call<ScoutingActivitiesGetResponse> getScoutingActivitiesSince(@Query("includeDeleted") boolean deleted, @Query("updatedAtFrom") ClimateServerDate dateFrom, @Query("fields") String fields);

        // ---------------------- Assets ---------------------------

        /**
         * Update a scouting report with a new photo.
         *
         * @param activityId the scouting report ID to update
         * @param file       the photo part
         * @return the asset created
         */
        @Multipart
        @POST(TENDERFOOT_ROOT + "/v2/activities/{activityId}/assets")
        Call<ScoutingAssetsPostResponse> setScoutingPhoto(@Path("activityId") String activityId, @Part MultipartBody.Part file);
        
        @DELETE(TENDERFOOT_ROOT + "/v2/activities/{activityId}/assets/{assetId}")
        Call<ScoutingActivitiesGetResponse> deleteScoutingPhoto(@Path("activityId") String activityId, @Path("assetId") String assetId);

        // ---------------------- Comments ---------------------------

        /**
         * Adds a comment to a scouting report.
         *
         * @param scoutingActivityId the scouting report ID to update
         * @param comment            the comment to create
         * @return the comment created
         */
        @POST(TENDERFOOT_ROOT + "/v2/activities/{activityId}/comments")
        Call<Comment> createComment(@Path("activityId") String scoutingActivityId, @Body Comment comment);

        /**
         * Updates a comment of a scouting report.
         *
         * @param scoutingActivityId the scouting report ID to update
         * @param commentId          the comment ID to update
         * @param comment            the updated comment
         * @return the comment updated
         */
        @PUT(TENDERFOOT_ROOT + "/v2/activities/{activityId}/comments/{commentId}")
        Call<Comment> updateComment(@Path("activityId") String scoutingActivityId, @Path("commentId") String commentId, @Body Comment comment);

    }
}
