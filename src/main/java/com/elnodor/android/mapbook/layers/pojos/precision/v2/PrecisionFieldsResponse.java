/*
 * Carries the list of users with their fields, which Gson fills from the JSON key "fields".
 */
package com.elnodor.android.mapbook.layers.pojos.precision.v2;

import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PrecisionFieldsResponse {

    @SerializedName("fields")
    private List<PrecisionSharedUser> fieldsByUser;

    public List<PrecisionSharedUser> getFieldsByUser() {
        // When unset, a new empty list is returned instead of null.
        return fieldsByUser == null ? new ArrayList<>() : fieldsByUser;
    }

    public void setFieldsByUser(List<PrecisionSharedUser> fieldsByUser) {
        this.fieldsByUser = fieldsByUser;
    }
}
