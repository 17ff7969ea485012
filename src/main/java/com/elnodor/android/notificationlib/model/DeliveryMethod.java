package com.elnodor.android.notificationlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class which represents a delivery method for a notification type
 */
public class DeliveryMethod implements Parcelable {

    /**
     * These values are sent as "delivery-method" and also form the suffix of the shared-preference
     * key. Changing them moves saved settings to keys that are no longer read.
     */
    public final static String DELIVERY_METHOD_EMAIL = "email";
    public final static String DELIVERY_METHOD_PUSH = "push";

    @Expose
    @SerializedName("delivery-method")
    private String deliveryMethod;

    @Expose
    private boolean enabled;

    public DeliveryMethod(String deliveryMethod, boolean enabled){
        this.deliveryMethod = deliveryMethod;
        this.enabled = enabled;
    }

    /**
     * Returns true if this delivery method is enabled
     * @return true if the delivery method is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gets the name of the delivery method
     * @return the name of the delivery method
     */
    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor: the name string first, then enabled
        // written as 1 or 0.
        dest.writeString(deliveryMethod);
        dest.writeInt(enabled ? 1: 0);
    }

    public DeliveryMethod() {}

    private DeliveryMethod(Parcel in) {
        setDeliveryMethod(in.readString());
        // Any value other than 1 reads back as disabled.
        setEnabled(in.readInt() == 1);
    }

    public static final Parcelable.Creator<DeliveryMethod> CREATOR
            = new Parcelable.Creator<DeliveryMethod>() {
        public DeliveryMethod createFromParcel(Parcel in) {
            return new DeliveryMethod(in);
        }

        public DeliveryMethod[] newArray(int size) {
            return new DeliveryMethod[size];
        }
    };

    /**
     * Gets the setting name in the shared preferences for this delivery method
     * and a related notification type.
     *
     * @param pref the notification type
     * @return the setting name
     */
    public String getPreferenceName(NotificationPreference pref){
        // This is the same key format that fromPreferences reads. For example, alert type
        // "HAIL_ALERT" with push gives "HAIL_ALERT_push".
        return pref.getAlertType() + "_" + deliveryMethod;
    }

}
