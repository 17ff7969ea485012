/*
 * Builds and carries the body that updates a user's notification preferences. fromPreferences
 * walks each configured notification type key. For each key it reads the email and push switches
 * from shared preferences and asks the DAO for the enabled operation UUIDs and the all-operations
 * flag. Only the preference list is parceled, and each NotificationPreference writes and reads
 * itself.
 */
package com.elnodor.android.notificationlib.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO;
import com.elnodor.android.sync.NotificationDependency;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification Preferences used to update the notification preferences for a  `User` object.
 * This object contains a list of notification preferences. Each notification preference
 * has an alert-type.
 */
public class NotificationUserPreferencesPutRequest implements Parcelable{
    private static final String ENABLED = "enabled";

    @Expose
    @SerializedName("notification-preferences")
    private List<NotificationPreference> notificationPreferences;

    public NotificationUserPreferencesPutRequest(){
        notificationPreferences = new ArrayList<>();
    }

    /**
     * Returns a NotificationUserPreferencesPutRequest instance built from the shared preferences
     *
     * @param context the context used to read the enabled operations
     * @param sharedPrefs the preferences to send
     * @return the created request
     */
    public static NotificationUserPreferencesPutRequest fromPreferences(Context context, SharedPreferences sharedPrefs) {
        NotificationPreferenceDAO dao = new NotificationPreferenceDAO();
        NotificationUserPreferencesPutRequest request = new NotificationUserPreferencesPutRequest();
        List<NotificationPreference> nPrefs = new ArrayList<>();
        // Each config key must match a NotificationType constant name. Otherwise valueOf throws
        // IllegalArgumentException and the whole request fails to build.
        for (String key : NotificationDependency.getConfigInstance().getNotificationTypes().keySet()) {
            NotificationPreference pref = new NotificationPreference(key);
            // The setting key is built the same way as DeliveryMethod.getPreferenceName: type
            // IMAGERY with email gives "IMAGERY_email". A setting that is missing counts as
            // disabled.
            DeliveryMethod emailDm = new DeliveryMethod(DeliveryMethod.DELIVERY_METHOD_EMAIL, sharedPrefs.getBoolean(key +"_"+DeliveryMethod.DELIVERY_METHOD_EMAIL, false));
            DeliveryMethod pushDm = new DeliveryMethod(DeliveryMethod.DELIVERY_METHOD_PUSH, sharedPrefs.getBoolean(key +"_"+DeliveryMethod.DELIVERY_METHOD_PUSH, false));
            pref.addDeliveryMethod(emailDm);
            pref.addDeliveryMethod(pushDm);
            // The list holds the same object, so setting the operations after adding it still
            // shows up in the request.
            nPrefs.add(pref);
            pref.setEnabledOperations(dao.getEnabledOperationUuids(context, NotificationType.valueOf(key)));
            pref.setAllOperationsEnabled(dao.isAllOperationsEnabled(context, NotificationType.valueOf(key)));
        }
        request.setNotificationPreferences(nPrefs);
        return request;
    }

    public List<NotificationPreference> getNotificationPreferences() {
        return notificationPreferences;
    }

    public void setNotificationPreferences(List<NotificationPreference> notificationPreferences) {
        this.notificationPreferences = notificationPreferences;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList parcels each element through its own writeToParcel, so the read side needs a
        // class loader that can find NotificationPreference.
        dest.writeList(notificationPreferences);
    }

    public static final Parcelable.Creator<NotificationUserPreferencesPutRequest> CREATOR
            = new Parcelable.Creator<NotificationUserPreferencesPutRequest>() {
        public NotificationUserPreferencesPutRequest createFromParcel(Parcel in) {
            return new NotificationUserPreferencesPutRequest(in);
        }

        public NotificationUserPreferencesPutRequest[] newArray(int size) {
            return new NotificationUserPreferencesPutRequest[size];
        }
    };

    /**
     * Mirrors writeToParcel, which writes a single list. The class loader lets readList resolve
     * NotificationPreference.CREATOR for each element.
     */
    private NotificationUserPreferencesPutRequest(Parcel in){
        List<NotificationPreference> prefList = new ArrayList();
        in.readList(prefList, getClass().getClassLoader());
        notificationPreferences = prefList;
    }
}
