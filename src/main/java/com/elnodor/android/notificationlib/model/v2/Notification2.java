/*
 * Holds one notification and the static lookups that turn its alert type into display resources.
 * After the fields are filled, resolve() must run once id and data are set: it copies the data's
 * url and field count onto the notification and stamps every NotificationField with this id,
 * giving those fields the composite key they carry when NotificationField.writeNotificationFields
 * inserts them. The static helpers map an alert type string to a drawable, a description, an
 * overview title or a detail activity, and each returns 0 or null for unmapped types.
 */
package com.elnodor.android.notificationlib.model.v2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import com.elnodor.android.notificationlib.ui.NotificationDetailActivity;
import com.elnodor.growers.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  Notification2 holds a notification
 */
public class Notification2 {

    /**
     * String names matching the instance fields declared below.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_READ_TIME = "readTime";
    public static final String FIELD_UPDATED = "updated";
    public static final String FIELD_CREATED = "created";
    public static final String FIELD_NUMFIELDS = "numFields";
    public static final String FIELD_ALERT_TYPE = "alertType";
    public static final String FIELD_URL = "url";
    public static final String FIELD_TEXT = "text";

    public static final String NOTIFICATION_FIELD_COUNT = "notification_field_count";

    public static final String ALERT_TYPE_HAIL = "HAIL_ALERT";
    public static final String ALERT_TYPE_PRECIP = "PRECIP";
    public static final String ALERT_TYPE_IMAGERY = "IMAGERY";
    public static final String ALERT_TYPE_SCOUTING = "SCOUTING";
    public static final String ALERT_TYPE_URL = "URL_LINK";
    public static final String ALERT_TYPE_PLANTING = "PLANTING";
    public static final String ALERT_DATA_INBOX = "DATA_INBOX";
    public static final String ALERT_SOIL_GROWER = "SOIL_GROWER";

    /**
     * PLANTING and SCOUTING are defined but left out of this list, and the static helpers below
     * have no branch for them either.
     */
    public static final String[] SUPPORTED_ALERT_TYPES = new String[]{
            ALERT_TYPE_HAIL, ALERT_TYPE_PRECIP, ALERT_TYPE_URL, ALERT_TYPE_IMAGERY, ALERT_SOIL_GROWER, ALERT_DATA_INBOX
    };

    private static SimpleDateFormat notifyDateFormat = null;

    private String id;
    private String userId;
    private Date readTime;
    private Date updated;
    private Date created;
    private String alertType;
    private int numFields;
    private String url;
    private String text;

    /**
     * Raw payload; url and numFields only reflect it after resolve() runs.
     */
    private NotificationData data;

    public void setId(String id) {
        this.id = id;
    }
    public void setUserId(String userId) { this.userId = userId; }
    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }
    public void setUpdated(Date updated) { this.updated = updated; }
    public void setCreated(Date created) { this.created = created; }
    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }
    public void setNumFields(int numFields) {
        this.numFields = numFields;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setData(NotificationData data) {
        this.data = data;
    }

    /**
     * id must be set before this call, since each field's key is built as id + "_" + field id;
     * with id "n1" and field id "f2" the key becomes "n1_f2".
     */
    public void resolve() {
        // Update url and set id for any notificationFields
        if (data != null) {
            // A null url in data keeps the url already on the notification rather than clearing
            // it.
            if (data.getUrl() != null) {
                url = data.getUrl();
            }

            if (data.getFields() != null) {
                // numFields is overwritten with the list size, so any value set earlier through
                // setNumFields is replaced whenever fields exist.
                numFields = data.getNumFields();
                for (int i = 0; i < numFields; i++) {
                    NotificationField notificationField = data.getField(i);
                    // Null entries in the list are skipped instead of stamped.
                    if (notificationField != null) {
                        notificationField.setPrimaryKey(id);
                    }
                }
            }
        }
    }

    public NotificationData getData() { return data; }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Date getReadTime() {
        return readTime;
    }

    public Date getUpdated() { return updated; }

    public Date getCreated() { return created; }

    public String getAlertType() {
        return alertType;
    }

    public int getNumFields() { return numFields; }

    public String getUrl() { return url; }

    public String getText() { return text; }

    /**
     * Returns 0 for any type without an icon, including PLANTING and SCOUTING; alertType must be
     * non-null because equals is called on it.
     */
    public static int getImageResource(final String alertType) {
        int id = 0;
        if (alertType.equals(ALERT_TYPE_HAIL)) {
            id = R.drawable.ic_notification_hail_list;
        } else if (alertType.equals(ALERT_TYPE_PRECIP)) {
            id = R.drawable.ic_notification_precip_list;
        } else if (alertType.equals(ALERT_TYPE_IMAGERY)) {
            id = R.drawable.ic_notification_fieldhealth;
        } else if (alertType.equals(ALERT_TYPE_URL)) {
            id = R.drawable.ic_notification_list;
        } else if (alertType.equals(ALERT_DATA_INBOX)) {
            id = R.drawable.ic_notification_datainbox;
        } else if (alertType.equals(ALERT_SOIL_GROWER)) {
            id = R.drawable.ic_notification_soilsample;
        }

        return id;
    }

    /**
     * The three plural types and SOIL_GROWER pass numFields twice, once to pick the plural form
     * and once as the format argument, so in English 1 picks the singular wording and fills in 1;
     * URL_LINK and DATA_INBOX use fixed strings, and other types return null.
     */
    public static String getDescriptionString(final Context context,final String alertType,final int numFields) {
        String result = null;
        final Resources resources = context.getResources();

        if (alertType.equals(ALERT_TYPE_HAIL)) {
            result = resources.getQuantityString(R.plurals.notify_hail_report_title_format, numFields, numFields);
        } else if (alertType.equals(ALERT_TYPE_PRECIP)) {
            result = resources.getQuantityString(R.plurals.notify_rainfall_report_title_format, numFields, numFields);
        } else if (alertType.equals(ALERT_TYPE_IMAGERY)) {
            result = resources.getQuantityString(R.plurals.notify_imagery_report_title_format, numFields, numFields);
        } else if (alertType.equals(ALERT_TYPE_URL)) {
            result = context.getString(R.string.notify_overview_link_title);
        } else if (alertType.equals(ALERT_DATA_INBOX)) {
            result = context.getString(R.string.notify_overview_data_inbox);
        } else if (alertType.equals(ALERT_SOIL_GROWER)) {
            result = resources.getQuantityString(R.plurals.notify_overview_soil_grower_title_format, numFields, numFields);
        }

        return result;
    }

    public static boolean isNotificationClickable(final Cursor cursor) {
        // getColumnIndex returns -1 when the cursor has no clickable column, so that case reads as
        // not clickable instead of reaching getInt; any positive value counts as clickable.
        return cursor.getColumnIndex("clickable") >= 0 && cursor.getInt(cursor.getColumnIndex("clickable")) > 0;
    }

    /**
     * Unlike getDescriptionString, SOIL_GROWER gets a fixed title here with no count; unmapped
     * types return null.
     */
    public static String getOverviewTitleString(final Context context, final String alertType) {

        if(alertType.equals(ALERT_TYPE_HAIL)) {
            return context.getString(R.string.notify_overview_hail_title);
        } else if(alertType.equals(ALERT_TYPE_PRECIP)) {
            return context.getString(R.string.notify_overview_rainfall_title);
        } else if(alertType.equals(ALERT_TYPE_IMAGERY)) {
            return context.getString(R.string.notify_overview_imagery_title);
        } else if(alertType.equals(ALERT_TYPE_URL)) {
            return context.getString(R.string.notify_overview_link_title);
        } else if(alertType.equals(ALERT_DATA_INBOX)) {
            return context.getString(R.string.notify_overview_data_inbox);
        } else if(alertType.equals(ALERT_SOIL_GROWER)) {
            return context.getString(R.string.notify_overview_soil_grower);
        }

        return null;
    }

    /**
     * Only the hail, precipitation, imagery and link types map to the detail activity; other
     * types, including DATA_INBOX and SOIL_GROWER, return null.
     */
    @Deprecated
    public static Class<? extends Activity> getDetailActivityClass(String alertType) {
        if(alertType.equals(ALERT_TYPE_HAIL)) {
            return NotificationDetailActivity.class;
        } else if(alertType.equals(ALERT_TYPE_PRECIP)) {
            return NotificationDetailActivity.class;
        } else if(alertType.equals(ALERT_TYPE_IMAGERY)) {
            return NotificationDetailActivity.class;
        } else if(alertType.equals(ALERT_TYPE_URL)) {
            return NotificationDetailActivity.class;
        }

        return null;
    }
}
