package com.elnodor.android.notificationlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents a single Notification Type for the Notification Level
 * within the Preferences structure for the User.
 *
 * For example it reflects the hail alerts, imagery or weather notifications
 */
public class NotificationPreference implements Parcelable {

	@Expose
	@SerializedName("alert-type")
	private String alertType;

	@Expose
	@SerializedName("delivery-methods")
	private List<DeliveryMethod> deliveryMethods = new ArrayList<>();

	@Expose
	@SerializedName("enabled-operations")
	private List<String>enabledOperations;

	@Expose
	@SerializedName("all-operations")
	private boolean allOperationsEnabled;

	/**
	 * returns a list of enabled operations for a delivery method
	 * @return the list of enabled operation uuids
	 */
	public List<String> getEnabledOperations() {
		// Returns the live list, not a copy.
		return enabledOperations;
	}

	public void setEnabledOperations(List<String> enabledOperations) {
		this.enabledOperations = enabledOperations;
	}

	/**
	 * return a list of deliveryMethods for this alert type
	 * @return the list of delivery methods
	 */
	public List<DeliveryMethod> getDeliveryMethods() {
		return deliveryMethods;
	}

	public void setDeliveryMethods(List<DeliveryMethod> deliveryMethods) {
		this.deliveryMethods = deliveryMethods;
	}

	/**
	 * Get the alert type for this notification
	 * @return the alert type name
	 */
	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}


	/**
	 * add a single delivery method to the list of delivery methods for this alert type
	 * @param deliveryMethod the delivery method to add
	 */
	public void addDeliveryMethod(DeliveryMethod deliveryMethod){
		// Appends without checking for duplicates. fromPreferences adds email and then push, once
		// each.
		this.deliveryMethods.add(deliveryMethod);
	}

	public NotificationPreference(){}

	private NotificationPreference(Parcel in) {
		setAlertType(in.readString());
		// Reads in the same order writeToParcel writes: alert type, delivery methods, enabled
		// operations, all-operations flag. readList appends, so deliveryMethods must start empty here, which its
		// initializer ensures. The class loader lets the parcel find DeliveryMethod.CREATOR.
		in.readList(deliveryMethods, getClass().getClassLoader());
		List<String> tmpList = new ArrayList<>();
		in.readList(tmpList, getClass().getClassLoader());
		enabledOperations = tmpList;
		allOperationsEnabled = in.readByte() != 0;
	}


    public NotificationPreference(String type){
        this.alertType = type;
    }


    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getAlertType());
		dest.writeList(deliveryMethods);
		// Null is written as an empty list so the reader always gets a list back.
		dest.writeList(enabledOperations == null? Collections.<String>emptyList() : enabledOperations);
		dest.writeByte((byte) (allOperationsEnabled ? 1 : 0));
	}

	public static final Parcelable.Creator<NotificationPreference> CREATOR
			= new Parcelable.Creator<NotificationPreference>() {
		public NotificationPreference createFromParcel(Parcel in) {
			return new NotificationPreference(in);
		}

		public NotificationPreference[] newArray(int size) {
			return new NotificationPreference[size];
		}
	};

	/**
	 * indicates if all of the operations in the server should also be enabled
	 * @return true if all operations are enabled
	 */
	public boolean isAllOperationsEnabled() {
		return allOperationsEnabled;
	}

	public void setAllOperationsEnabled(boolean allOperationsEnabled) {
		this.allOperationsEnabled = allOperationsEnabled;
	}
}
