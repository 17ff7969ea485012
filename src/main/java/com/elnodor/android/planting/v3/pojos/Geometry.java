package com.elnodor.android.planting.v3.pojos;

import com.google.gson.JsonElement;
import java.io.Serializable;

/**
 * GeoJSON geometry of a planting event as the planting API sends it: its type and its coordinates
 * (nested arrays, kept as parsed JSON). Stored as JSON text through RoomTypeConverters.
 */
public class Geometry implements Serializable {
    private String type;
    private JsonElement coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JsonElement getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(JsonElement coordinates) {
        this.coordinates = coordinates;
    }
}
