/*
 * Describes one operation record for Gson, which maps the hyphenated JSON keys such as
 * operation-uuid and updated-at onto camel-case fields. The class exposes getters only.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Operation {

    /**
     * This field has no annotation, so Gson matches it to the key uuid.
     */
    private String uuid;

    @SerializedName("operation-uuid")
    private String operationUUid;

    /**
     * It is an int, so a record without updated-by reads as 0.
     */
    @SerializedName("updated-by")
    private int updatedBy;

    @SerializedName("updated-at")
    private Date updatedAt;

    private boolean deleted;

    public String getUuid() {
        return uuid;
    }

    public String getOperationUUid() {
        return operationUUid;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

}
