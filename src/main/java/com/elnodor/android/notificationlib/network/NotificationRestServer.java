/*
 * Declares the Retrofit calls the notification feature makes: marking notifications read, pulling
 * sync events, reading and writing one user's notification preferences, and fetching that user's
 * notifications. Each method returns a Call that only runs when the caller invokes execute or
 * enqueue on it. Every path starts with a slash, so Retrofit resolves it against the host root of
 * the base URL and drops any path the base URL carries.
 */
package com.elnodor.android.notificationlib.network;

import com.elnodor.android.common.pojos.ClimateServerDate;
import com.elnodor.android.notificationlib.model.MarkAsReadRequest;
import com.elnodor.android.notificationlib.model.MarkAsReadResponse;
import com.elnodor.android.notificationlib.model.NotificationUserPreferencesPutRequest;
import com.elnodor.android.notificationlib.model.NotificationUserPreferencesResponse;
import com.elnodor.android.notificationlib.model.sync.SyncEvents;
import com.elnodor.android.notificationlib.model.v2.NotificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationRestServer {

    String PARAM_UPDATED = "updated";

    @POST("/api/notifications/v1/mark-as-read")
    Call<MarkAsReadResponse> markAsRead(@Body MarkAsReadRequest markAsReadRequest);

    @GET("/api/notifications/sync/v1/events")
    Call<SyncEvents> getSyncEvents(@Query("limit") int limit, @Query("since") ClimateServerDate since);

    @GET("/api/notifications/v2/preferences/{user-id}")
    Call<NotificationUserPreferencesResponse> getUserPreferences(@Path("user-id") String userId);

    @PUT("/api/notifications/v2/preferences/{user-id}")
    Call<Void> setUserPreferences(@Body NotificationUserPreferencesPutRequest notificationUserPreferencesPutRequest, @Path("user-id") String userId);

    @GET("/api/notifications/v2/notifications/{user-id}")
    Call<NotificationResponse> getNotifications(@Path("user-id") String userId, @Query("limit") int limit, @Query("since") ClimateServerDate since, @Query("index") String index);

}
