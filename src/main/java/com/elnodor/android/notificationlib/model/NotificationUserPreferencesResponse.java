/*
 * Holds a user's notification preferences as received, together with the time they were last
 * updated, and can pass through a Parcel. The parcel stores the update time as epoch milliseconds
 * followed by the preference list. The Parcel constructor reads them back in that same order.
 */
package com.elnodor.android.notificationlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An object used to store notification data for a `User`
 */
public class NotificationUserPreferencesResponse implements Parcelable{

    @Expose
    @SerializedName("notification-preferences")
    private List<NotificationPreference> notificationPreferences;

    @Expose
    private Date updated;

    private static SimpleDateFormat sDateFormat;

    public List<NotificationPreference> getNotificationPreferences() {
        return notificationPreferences;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {

        this.updated = updated;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // updated must be non-null before parceling, because getTime is called on it directly.
        dest.writeLong(getUpdated().getTime());
        dest.writeList(notificationPreferences);
    }

    public static final Creator<NotificationUserPreferencesResponse> CREATOR
    = new Creator<NotificationUserPreferencesResponse>() {
        @Override
        public NotificationUserPreferencesResponse createFromParcel(Parcel source) {
            return new NotificationUserPreferencesResponse(source);
        }

        @Override
        public NotificationUserPreferencesResponse[] newArray(int size) {
            return new NotificationUserPreferencesResponse[size];
        }
    };

    public NotificationUserPreferencesResponse(){}

    public NotificationUserPreferencesResponse(Parcel in){
        // The timestamp is read first to match the write order. The list is created empty just
        // before reading because readList appends to the list it is given.
        setUpdated(new Date(in.readLong()));
        notificationPreferences = new ArrayList<>();
        in.readList(notificationPreferences, getClass().getClassLoader());
    }


}
