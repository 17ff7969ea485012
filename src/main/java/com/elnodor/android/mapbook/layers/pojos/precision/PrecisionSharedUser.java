/*
 * Data holder for a user that precision fields are shared with, keeping an email, a numeric user
 * id, a username and the list of shared fields behind plain getters and setters.
 */
package com.elnodor.android.mapbook.layers.pojos.precision;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrecisionSharedUser {

    /**
     * Gson reads and writes this field under the JSON name "email".
     */
    @SerializedName("email")
    private String accessEmail;

    private long climateUserId;
    private List<PrecisionSharedField> fields;
    private String username;

    public String getAccessEmail() {
        return accessEmail;
    }

    public void setAccessEmail(String accessEmail) {
        this.accessEmail = accessEmail;
    }

    public long getClimateUserId() {
        return climateUserId;
    }

    public List<PrecisionSharedField> getFields() {
        return fields;
    }

    public void setFields(List<PrecisionSharedField> fields) {
        this.fields = fields;
    }

    public void setClimateUserId(long climateUserId) {
        this.climateUserId = climateUserId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
