/*
 * Gson-mapped wrapper for a response whose list sits under the JSON key "data"; the list starts
 * empty, so a response without that key yields an empty list.
 */
package com.elnodor.android.scoutinglib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScoutingActivitiesGetResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private List<ScoutingActivityDatum> data = new ArrayList<ScoutingActivityDatum>();

    public List<ScoutingActivityDatum> getData() {
        return data;
    }
}
