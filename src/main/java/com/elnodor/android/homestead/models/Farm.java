/*
 * Mutable serializable record of one farm. Each getter returns what its setter last stored, with
 * no checks or conversion. Java serialization carries every field, since none is transient.
 */
package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * A farm of an operation, stored in the Farm table.
 */
public class Farm implements Serializable {
    public static final String TABLE_NAME = "Farm";

    private String growerName;
    /**
     * Both timestamps are plain strings that nothing here parses. Any date arithmetic or ordering
     * by real time is left to callers.
     */
    private String updatedAt;
    /**
     * The user ids are primitive longs that read 0 until set, so an unset id can't be told apart
     * from an id of 0.
     */
    private long createdBy;
    private String name;
    private String createdAt;
    private long updatedBy;
    /**
     * The farm's own id is a string, unlike the numeric user ids, and is null until set.
     */
    private String id;
    private long userId;
    /**
     * Reads false until set.
     */
    private boolean enabled;

    public String getGrowerName() {
        return growerName;
    }

    public void setGrowerName(String growerName) {
        this.growerName = growerName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
