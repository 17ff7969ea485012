package com.elnodor.android.scoutinglib.model;

import com.elnodor.android.homestead.models.Boundary;

import java.util.Date;
import java.util.List;

/**
 * The body the tenderfoot API takes to create or update a scouting activity, made from the stored
 * report. Its comments (the note) go with it, so that a new report's note reaches the server, which
 * gives them their ids; later note edits and the photos travel through their own endpoints.
 */
public class ScoutingActivity {
    private String id;
    private final String title;
    private final Boundary location;
    private final String locationType;
    private final double area;
    private final String fieldUuid;
    private final String color;
    private final Date scoutedAt;
    private final boolean permanent;
    private final boolean deleted;
    private final List<Asset> assets;
    private final List<Comment> comments;

    public ScoutingActivity(ScoutingActivityDatum datum) {
        this.id = datum.getId();
        this.title = datum.getTitle();
        this.location = datum.getLocation();
        this.locationType = datum.getLocationType();
        this.area = datum.getArea();
        this.fieldUuid = datum.getFieldUuid();
        this.color = datum.getColor();
        this.scoutedAt = datum.getScoutedAt();
        this.permanent = datum.isPermanent();
        this.deleted = datum.isDeleted();
        this.assets = datum.getAssets();
        this.comments = datum.getComments();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }
}
