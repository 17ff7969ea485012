/*
 * Names one field for the multi-field fetch and is added to HarvestAttributesRQ's fields list. Its
 * ifModifiedSince date goes out in the body under that key, and stays null when the object is
 * built with the one-argument constructor.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ModifiedFieldRQ implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("fieldId")
    private String fieldId = null;

    @SerializedName("ifModifiedSince")
    private Date ifModifiedSince = null;

    public ModifiedFieldRQ(String fieldId) {
        this.fieldId = fieldId;
    }

    public ModifiedFieldRQ(String fieldId, Date ifModifiedSince) {
        this.fieldId = fieldId;
        this.ifModifiedSince = ifModifiedSince;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public Date getIfModifiedSince() {
        return ifModifiedSince;
    }

    public void setIfModifiedSince(Date ifModifiedSince) {
        this.ifModifiedSince = ifModifiedSince;
    }

}
