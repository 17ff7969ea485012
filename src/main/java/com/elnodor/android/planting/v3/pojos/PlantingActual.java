/*
 * Holds one completed planting on a field as plain get/set state and exposes it through the
 * PlantingItem interface, so callers can handle it next to the planned and recorded variants.
 * Interface calls map onto its own fields: getEventId returns id, getEventType returns the fixed
 * TYPE, and getPlantingDate returns plantingEndTime. Values with no interface counterpart, such as
 * geometry, source id and type, start time, parent id and creation stamps, are reached only
 * through the class's own accessors.
 */
package com.elnodor.android.planting.v3.pojos;

import com.elnodor.android.planting.v3.best.PlantingItem;

import java.util.Date;
import java.util.List;

public class PlantingActual implements PlantingItem {

    /**
     * Returned by getEventType for every instance; PlantingPlanned and PlantingRecorded return
     * different TYPE strings, so this value tells an actual planting apart among PlantingItem
     * objects.
     */
    public static final String TYPE = "actual";
    public static final String TABLE_NAME = "PlantingActual";

    /**
     * Holds the same text as the name of the fieldUuid field and as
     * PlantingRecorded.COL_FIELD_UUID.
     */
    public static final String COL_FIELD_UUID = "fieldUuid";

    private String id;
    private String parentId;

    private Date createdAt;
    /**
     * createdBy and updatedBy are primitive longs, so a value that was never set reads as 0 rather
     * than null.
     */
    private long createdBy;
    private Date updatedAt;
    private long updatedBy;
    private boolean deleted;

    private String fieldUuid;
    private Date plantingStartTime;
    private Date plantingEndTime;
    private SeedProduct seedProduct;
    /**
     * Defaults to 0 when never set; this class has no separate missing-crop value, unlike
     * PlantingPlanned, which reports -1 when it has no program.
     */
    private long cropId;
    private String season;
    /**
     * croppingYear and productYear are independent ints that are set separately; no code here
     * derives one from the other, and each defaults to 0.
     */
    private int croppingYear;
    private Quantity population;
    private boolean replant;
    private List<TypedQuantity> treatments;
    private RelativeMaturity relativeMaturity;

    private Geometry geometry;
    private String sourceId;
    private String sourceType;
    private Quantity area;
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

    public boolean isReplant() {
        return replant;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Date getPlantingEndTime() {
        return plantingEndTime;
    }

    public int getCroppingYear() {
        return croppingYear;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public String getSourceId() {
        return sourceId;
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
     * Uses the end of the planting window, not plantingStartTime, so a planting that spans several
     * days is dated by when it finished.
     */
    @Override
    public Date getPlantingDate() {
        return plantingEndTime;
    }

    @Override
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The interface's event id is this object's own id, the same value getId returns.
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

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    /**
     * Keeps the caller's list reference, and getTreatments hands back that same list, so later
     * edits to it show through this object.
     */
    public void setTreatments(List<TypedQuantity> treatments) {
        this.treatments = treatments;
    }

    public void setReplant(boolean replant) {
        this.replant = replant;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setPlantingEndTime(Date plantingEndTime) {
        this.plantingEndTime = plantingEndTime;
    }

    public void setCroppingYear(int croppingYear) {
        this.croppingYear = croppingYear;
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

    public void setPopulation(Quantity population) {
        this.population = population;
    }

    public void setArea(Quantity area) {
        this.area = area;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Only stored here and returned by getPlantingStartTime; no interface method reads it.
     */
    public void setPlantingStartTime(Date plantingStartTime) {
        this.plantingStartTime = plantingStartTime;
    }

    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public int getProductYear() {
        return productYear;
    }

    public Date getPlantingStartTime() {
        return plantingStartTime;
    }
}
