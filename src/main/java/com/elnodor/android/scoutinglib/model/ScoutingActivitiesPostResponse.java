package com.elnodor.android.scoutinglib.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScoutingActivitiesPostResponse implements Serializable {

    @Expose
    private String upload;

    /**
     * Gets the upload value
     *
     * @return The upload
     */
    public String getUpload() {
        return upload;
    }
}
