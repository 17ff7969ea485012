/*
 * Holds one planned seeding prescription as a plain bean: its id, name and notes, the season and
 * field it belongs to, its product year, its zones, creation and update stamps, and a deleted
 * flag. Each field has a plain getter and setter with no checks, so values stay exactly as set or
 * parsed. Object fields stay null until set; the primitives default to 0 or false.
 */
package com.elnodor.android.planting.v3.pojos;

import java.util.Date;
import java.util.List;

/**
 * The planned seeding prescription of a field: the management zones with their areas and rates.
 */
public class PlannedPrescription {
    private String id;
    private String name;
    private String notes;
    private String season;
    private String fieldUuid;
    private String fmzId;
    /**
     * An int, so a missing year reads as 0, not null.
     */
    private int productYear;
    /**
     * Null until set, not an empty list, so check it before iterating.
     */
    private List<PlannedPrescriptionZones> zones;
    private Date createdAt;
    /**
     * A long that reads 0 when never set; updatedBy behaves the same way.
     */
    private long createdBy;
    private Date updatedAt;
    private long updatedBy;
    /**
     * Defaults to false, so a record without the flag counts as not deleted.
     */
    private boolean deleted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public String getFmzId() {
        return fmzId;
    }

    public void setFmzId(String fmzId) {
        this.fmzId = fmzId;
    }

    public int getProductYear() {
        return productYear;
    }

    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this
     * prescription.
     */
    public List<PlannedPrescriptionZones> getZones() {
        return zones;
    }

    /**
     * Keeps the caller's list as is, without copying it or checking for null.
     */
    public void setZones(List<PlannedPrescriptionZones> zones) {
        this.zones = zones;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
