/*
 * Plain holder for a planting program's values, with no logic beyond field access. PlantingPlanned
 * reads its cropId, date, id, population, seed product, relative maturity and treatments to answer
 * PlantingItem calls, so changes to those accessors change what a planned planting reports.
 * Primitive fields such as cropId, productYear, visible, createdBy, updatedBy and deleted default
 * to 0 or false when never set.
 */
package com.elnodor.android.planting.v3.pojos;

import java.util.Date;
import java.util.List;

public class PlantingProgram {

    /**
     * Becomes the event id of any PlantingPlanned that holds this program.
     */
    private String id;
    /**
     * Reported by PlantingPlanned as its planting date.
     */
    private Date date;
    private String name;
    private String notes;
    /**
     * A program with no crop set reports 0 here, and PlantingPlanned passes that on unchanged;
     * only a missing program gives -1.
     */
    private long cropId;
    private int productYear;
    /**
     * Stored and returned here; PlantingPlanned does not read it.
     */
    private Quantity targetYield;
    private Quantity population;
    private boolean visible;
    /**
     * setTreatments keeps the caller's list reference and getTreatments returns that same list, so
     * edits through either side are shared.
     */
    private List<TypedQuantity> treatments;
    /**
     * PlantingPlanned keeps its own season field and does not read this one.
     */
    private String season;
    private SeedProduct seedProduct;
    private RelativeMaturity relativeMaturity;

    private String sourceType;
    private String sourceId;

    private Date createdAt;
    private long createdBy;
    private Date updatedAt;
    private long updatedBy;
    private boolean deleted;

    public Quantity getTargetYield() {
        return targetYield;
    }

    public void setTargetYield(Quantity targetYield) {
        this.targetYield = targetYield;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<TypedQuantity> getTreatments() {
        return treatments;
    }

    public void setTreatments(List<TypedQuantity> treatments) {
        this.treatments = treatments;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setRelativeMaturity(RelativeMaturity relativeMaturity) {
        this.relativeMaturity = relativeMaturity;
    }

    public long getCropId() {
        return cropId;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPopulation(Quantity population) {
        this.population = population;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getProductYear() {
        return productYear;
    }

    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    public SeedProduct getSeedProduct() {
        return seedProduct;
    }

    public void setSeedProduct(SeedProduct seedProduct) {
        this.seedProduct = seedProduct;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public RelativeMaturity getRelativeMaturity() {
        return relativeMaturity;
    }

    public Quantity getPopulation() {
        return population;
    }
}
