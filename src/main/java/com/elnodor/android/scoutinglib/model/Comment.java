/*
 * Serializable holder for a scouting report's note: its id, text, location Boundary, and who
 * created and last updated it and when. Fields are read and written only through plain getters and
 * setters with no checks, so any of them may be null.
 */
package com.elnodor.android.scoutinglib.model;

import com.elnodor.android.homestead.models.Boundary;
import java.io.Serializable;
import java.util.Date;

/**
 * The note of a scouting report, sent to and read from the comments endpoint of its activity.
 */
public class Comment implements Serializable {
    private String id;
    private String note;
    /**
     * Serializing a Comment requires this Boundary, when not null, to be serializable too, or
     * writing fails with NotSerializableException.
     */
    private Boundary location;
    private Date createdAt;
    private String createdBy;
    private Date updatedAt;
    private String updatedBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boundary getLocation() {
        return location;
    }

    public void setLocation(Boundary location) {
        this.location = location;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
