package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message the harvest analytics service returns beside its data, such as a field it could not
 * read.
 */
public class HarvestGroupMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("fieldId")
    private String fieldId = null;

    @SerializedName("message")
    private String message = null;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
