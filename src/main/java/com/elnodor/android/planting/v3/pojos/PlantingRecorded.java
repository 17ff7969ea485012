/*
 * Holds one recorded planting on a field as plain get/set state and exposes it through
 * PlantingItem so it can be handled next to the actual and planned variants. Each interface call
 * returns one of its own fields: getPlantingDate returns date, getEventId returns id, and
 * getEventType returns the fixed TYPE. Values with no interface counterpart, such as name, notes,
 * zoneId, fmzId, parent id and creation stamps, are reached only through its own accessors.
 */
package com.elnodor.android.planting.v3.pojos;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.elnodor.android.planting.v3.best.PlantingItem;

import java.util.Date;
import java.util.List;

public class PlantingRecorded extends ModifiablePojo implements PlantingItem {

    public static final String TABLE_NAME = "PlantingRecorded";
    /**
     * Returned by getEventType; it differs from the TYPE of PlantingActual and PlantingPlanned, so
     * it tells a recorded item apart among PlantingItem objects.
     */
    public static final String TYPE = "recorded";

    /**
     * Holds the same text as the name of the fieldUuid field and as PlantingActual.COL_FIELD_UUID.
     */
    public static final String COL_FIELD_UUID = "fieldUuid";

    private String id;
    private String parentId;

    private Date createdAt;
    private long createdBy;
    private Date updatedAt;
    private long updatedBy;
    private boolean deleted;

    private String fieldUuid;
    private String name;
    private Date date;
    /**
     * Primitive, so a crop that was never set reads as 0, not the -1 PlantingPlanned gives for a
     * missing program.
     */
    private long cropId;
    private String season;
    /**
     * croppingYear and productYear are set separately; nothing here derives one from the other,
     * and both default to 0.
     */
    private int croppingYear;
    private String zoneId;
    private String fmzId;
    private Quantity area;
    private SeedProduct seedProduct;
    private RelativeMaturity relativeMaturity;
    /**
     * setTreatments stores the caller's list and getTreatments returns it unchanged, so both sides
     * share one list.
     */
    private List<TypedQuantity> treatments;
    private Quantity population;
    private String notes;

    private int productYear;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getName() {
        return name;
    }

    public int getCroppingYear() {
        return croppingYear;
    }

    public String getFmzId() {
        return fmzId;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public Quantity getPopulation() {
        return population;
    }

    @Override
    public long getCropId() {
        return cropId;
    }

    @Override
    public Quantity getArea() {
        return area;
    }

    /**
     * The single date field serves as the planting date; getDate returns the same value.
     */
    @Override
    public Date getPlantingDate() {
        return date;
    }

    @Override
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The interface's event id is the same id that getId returns.
     */
    @Override
    public String getEventId() {
        return id;
    }

    @Override
    public String getEventType() {
        return TYPE;
    }

    @Override
    public List<TypedQuantity> getTreatments() {
        return treatments;
    }

    @Override
    public SeedProduct getSeedProduct() {
        return seedProduct;
    }

    @Override
    public RelativeMaturity getRelativeMaturity() {
        return relativeMaturity;
    }

    @Override
    public String getSeason() {
        return season;
    }

    public void setRelativeMaturity(RelativeMaturity relativeMaturity) {
        this.relativeMaturity = relativeMaturity;
    }

    public void setSeedProduct(SeedProduct seedProduct) {
        this.seedProduct = seedProduct;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public void setTreatments(List<TypedQuantity> treatments) {
        this.treatments = treatments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public void setCroppingYear(int croppingYear) {
        this.croppingYear = croppingYear;
    }

    public void setFmzId(String fmzId) {
        this.fmzId = fmzId;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public void setPopulation(Quantity population) {
        this.population = population;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setArea(Quantity area) {
        this.area = area;
    }

    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    public int getProductYear() {
        return productYear;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getDate() {
        return date;
    }
}
