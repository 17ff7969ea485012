/*
 * Lists the notification kinds the list can show. Each kind pairs its server alert-type string
 * with title and description string resources and a feature code.
 */
package com.elnodor.android.notificationlib.model;

import com.elnodor.growers.android.R;

/**
 * Notification Types that can be handled and shown in Notification
 * list.
 */
public enum NotificationType {
	PRECIP("PRECIP", R.string.notify_alert_type_title_precip, R.string.notify_alert_type_desc_precip, "Rainfall"),
	HAIL_ALERT("HAIL_ALERT", R.string.notify_alert_type_title_hail, R.string.notify_alert_type_desc_hail, "Hail"),
	IMAGERY("IMAGERY", R.string.notify_alert_type_title_imagery, R.string.notify_alert_type_desc_imagery, "FieldHealthAdvisor"),
	SOIL_GROWER("SOIL_GROWER", R.string.notify_alert_type_title_soil, R.string.notify_alert_type_desc_soil, "NitrogenAdvisor"),
    DATA_INBOX("DATA_INBOX", R.string.notify_alert_type_title_datainbox, R.string.notify_alert_type_desc_datainbox, "DataInbox");

    /**
     * Each alertType equals its constant's name, so NotificationType.valueOf(alertType) gives the
     * same constant back. fromPreferences depends on this when it turns configured type keys into
     * constants.
     */
    public final String alertType;

	public final int title;
	public final int summary;

	public final String featureCode;

	NotificationType(String alertType, int title, int summary, String featureCode) {
		this.alertType = alertType;
		this.title = title;
		this.summary = summary;
		this.featureCode = featureCode;
	}

}
