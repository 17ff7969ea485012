package com.elnodor.android.notificationlib.model.v2;

import android.content.Context;

import com.elnodor.android.common.room.ClimateDb;

import java.util.ArrayList;
import java.util.List;

/**
 * A field of a notification. This helps out each type of notification with details specific to the notification.
 */
public class NotificationField {

    // Database row Ids.
    public static final String FIELD_ID = "id";
    public static final String FIELD_NOTIFICATION_UUID = "notificationUuid";
    public static final String FIELD_NOTIFICATION_UUID_AND_FIELD_ID = "notificationUuidAndFieldId";
    public static final String FIELD_DATA = "data";

    // Cursor Loader Column Names (You must be carefull that these end up with a different name when fetching an object).
    public static final String COL_FIELD_ID = "field_fieldId";
    /**
     * Names follow the nesting of the object: data_precipAmount_q is q of the precipAmount Value
     * inside data.
     */
    public static final String COL_REFERENCE_DATE = "data_referenceDate";
    public static final String COL_SAMPLE_DATE = "data_sampleDate";
    public static final String COL_RANK_THUMBNAIL_URL = "data_rankThumbnailUrl";
    public static final String COL_ABS_THUMBNAIL_URL = "data_absThumbnailUrl";
    public static final String COL_PRECIP_VALUE = "data_precipAmount_q";
    public static final String COL_PRECIP_UNITS = "data_precipAmount_u";
    public static final String COL_PROJECTION_VALUE = "data_projection_q";
    public static final String COL_PROJECTION_UNITS = "data_projection_u";

    /** Number of buffered notification fields at which a batch is written to the database. */
    public static final int MAX_WRITE_NOTIFICATIONS = 40;

    private String notificationUuidAndFieldId;
    private String notificationUuid;
    private String id;
    private NotificationFieldDetail data;

    public NotificationField() {}

    public void setNotificationUuidAndFieldId(String notificationUuidAndFieldId) { this.notificationUuidAndFieldId = notificationUuidAndFieldId; }
    public void setNotificationUuid(String notificationUuid) { this.notificationUuid = notificationUuid; }
    public void setId(String id) { this.id = id; }
    public void setData(NotificationFieldDetail data) {
        this.data = data;
    }

    /**
     * The key is the notification id plus the field id, so "n1" and "f7" give "n1_f7". The same
     * field id under two notifications therefore gets two distinct keys.
     */
    public void setPrimaryKey(final String notificationUuid) {
        this.notificationUuidAndFieldId = notificationUuid + "_" + this.id;
        this.notificationUuid = notificationUuid;
    }

    public String getNotificationUuidAndFieldId() { return notificationUuidAndFieldId; }
    public String getNotificationUuid() { return notificationUuid;}
    public String getId() { return id; }
    public NotificationFieldDetail getData() {
        return data;
    }

    /**
     * Adds whole field lists to the buffer and inserts once it holds MAX_WRITE_NOTIFICATIONS or
     * more, so a batch can exceed the limit: lists of 25 and 30 are written together as 55.
     * Notifications without data or fields are skipped. Keys should already be set by resolve().
     */
    public static void writeNotificationFields(final Context context,List<Notification2> notifications) {
        List<NotificationField> notificationFields = new ArrayList<>(MAX_WRITE_NOTIFICATIONS);
        int count = 0;
        for (int i = 0; i < notifications.size(); i++) {
            Notification2 notificationObject = notifications.get(i);

            if(notificationObject.getData() != null && notificationObject.getData().getFields() != null) {
                // add the field list to the batch list
                notificationFields.addAll(notificationObject.getData().getFields());
                // count tracks the buffer size; the final insert below runs only when it is
                // non-zero, so an empty input writes nothing.
                count += notificationObject.getData().getFields().size();

                if (count >= MAX_WRITE_NOTIFICATIONS) {
                    // Update the notification field data in the database
                    ClimateDb.getDatabase(context).getNotificationFieldDao().insert(notificationFields);

                    // reset
                    count = 0;
                    notificationFields.clear();
                }
            }
        }

        // write out any remaining
        if (count > 0) {
            // Update the notification field data in the database
            ClimateDb.getDatabase(context).getNotificationFieldDao().insert(notificationFields);
        }
    }
}
