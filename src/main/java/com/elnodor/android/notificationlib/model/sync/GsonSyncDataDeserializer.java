/*
 * Turns a JSON sync message into a SyncData, choosing the subclass from its sync-type string:
 * PLANTING and NITROGEN messages become FieldSyncData carrying the field-id, any other type
 * becomes plain SyncData, and input that is not an object with a sync-type yields null.
 */
package com.elnodor.android.notificationlib.model.sync;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 *  Gson Deserializer for SyncData. 
 */
public class GsonSyncDataDeserializer implements JsonDeserializer<SyncData> {

    private static final String SYNC_TYPE_PLANTING = "PLANTING";
    private static final String SYNC_TYPE_NITROGEN = "NITROGEN";

    private static final String TAG_SYNC_TYPE = "sync-type";
    private static final String TAG_FIELD_ID = "field-id";

    @Override
    public SyncData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        SyncData result;

        if (json.isJsonObject() && json.getAsJsonObject().get(TAG_SYNC_TYPE) != null ) {

            final String syncType = json.getAsJsonObject().get(TAG_SYNC_TYPE).getAsString();

            // Only these two types read field-id, so their JSON must carry it; for example
            // {"sync-type":"NITROGEN","field-id":"f7"} gives FieldSyncData("NITROGEN", "f7").
            if (syncType.equals(SYNC_TYPE_NITROGEN) || syncType.equals(SYNC_TYPE_PLANTING)) {

                final String fieldId = json.getAsJsonObject().get(TAG_FIELD_ID).getAsString();
                result = new FieldSyncData(syncType, fieldId);

            } else  {

                result = new SyncData(syncType);
            }

        } else {

            result = null;
        }

        return result;

    }
}
