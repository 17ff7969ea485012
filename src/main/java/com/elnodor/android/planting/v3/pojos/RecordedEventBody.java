/*
 * Request body for a recorded planting event, built from a PlantingRecorded by
 * createRecordedEventBody. The factory copies the id, crop id, seed product, relative maturity,
 * population, area, notes and product year. It turns the field uuid into a field id through
 * FieldUtils using the given Context, and writes the date as a yyyy-MM-dd string. The factory
 * never sets name, sourceType, sourceId, zoneId, fmzId, treatments or updatedAt, so they stay
 * null.
 */
package com.elnodor.android.planting.v3.pojos;

import android.content.Context;

import com.elnodor.android.mapbook.layers.utils.FieldUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordedEventBody {

    private String id;
    private String name;
    private String sourceType;
    private String sourceId;
    private String zoneId;
    private String fmzId;
    private SeedProduct seedProduct;
    private RelativeMaturity relativeMaturity;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private long cropId;
    /**
     * Stored as a formatted string rather than a Date; createRecordedEventBody fills it in
     * yyyy-MM-dd form.
     */
    private String date;
    private String fieldId;
    private String notes;
    private Date updatedAt;
    private List<TypedQuantity> treatments;
    private Quantity population;
    private Quantity area;
    private int productYear;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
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

    public RelativeMaturity getRelativeMaturity() {
        return relativeMaturity;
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

    public String getFmzId() {
        return fmzId;
    }

    public void setFmzId(String fmzId) {
        this.fmzId = fmzId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Quantity getPopulation() {
        return population;
    }

    public void setPopulation(Quantity population) {
        this.population = population;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public Quantity getArea() {
        return area;
    }

    public void setArea(Quantity area) {
        this.area = area;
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

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * recordedPlant must be non-null, because its getters are called directly. The context is
     * needed only for the uuid-to-field-id conversion.
     */
    public static RecordedEventBody createRecordedEventBody(Context context, PlantingRecorded recordedPlant) {
        RecordedEventBody body = new RecordedEventBody();
        body.setId(recordedPlant.getId());
        body.setCropId(recordedPlant.getCropId());
        body.setSeedProduct(recordedPlant.getSeedProduct());
        body.setRelativeMaturity(recordedPlant.getRelativeMaturity());
        body.setPopulation(recordedPlant.getPopulation());
        body.setArea(recordedPlant.getArea());
        body.setNotes(recordedPlant.getNotes());
        // The body carries a field id, not the uuid held by the recorded entry.
        body.setFieldId(FieldUtils.convertUuidToFieldId(context, recordedPlant.getFieldUuid()));
        // Locale.US keeps the yyyy-MM-dd digits and separators fixed whatever the device locale;
        // for example, the ninth day of March in year Y becomes Y-03-09. A new formatter is built
        // on each call, so no instance is shared between calls.
        body.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(recordedPlant.getDate()));
        body.setProductYear(recordedPlant.getProductYear());

        return body;
    }
}
