/*
 * Represents a planned planting on a field as a PlantingItem by delegating most interface calls to
 * its PlantingProgram and deriving the area from its prescription's zones. When program is null,
 * each delegating getter returns null, except getCropId, which returns -1; getUpdatedAt, getSeason
 * and getEventType read this object, not the program. getArea adds up the zone areas and returns
 * null when no zone gives a usable value.
 */
package com.elnodor.android.planting.v3.pojos;

import com.elnodor.android.planting.v3.best.PlantingItem;

import java.util.Date;
import java.util.List;

public class PlantingPlanned implements PlantingItem {

    public static final String TYPE = "planned";

    public static final String COL_SEASON = "planned_program_season";
    public static final String COL_FIELD_UUID = "fieldUuid";

    private Date createdAt;
    private long createdBy;
    private Date updatedAt;
    private long updatedBy;

    private boolean deleted;
    private String fieldUuid;
    private String season;
    /**
     * Source of the crop, date, id, population, seed product, relative maturity and treatments
     * this class reports through PlantingItem.
     */
    private PlantingProgram program;
    /**
     * Only its zones are read here, and only to build getArea.
     */
    private PlannedPrescription prescription;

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

    public PlantingProgram getProgram() {
        return program;
    }

    public void setProgram(PlantingProgram program) {
        this.program = program;
    }

    public PlannedPrescription getPrescription() {
        return prescription;
    }

    public void setPrescription(PlannedPrescription prescription) {
        this.prescription = prescription;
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

    @Override
    public String getEventType() {
        return TYPE;
    }

    @Override
    public Quantity getPopulation() {
        if (program != null) {
            return program.getPopulation();
        }
        return null;
    }

    @Override
    public long getCropId() {
        if (program != null) {
            return program.getCropId();
        }
        // -1 marks a missing program; a program with no crop set still returns its own cropId,
        // which defaults to 0.
        return -1;
    }

    /**
     * Adds the getQ() values of every zone that has an area and returns them with the getU() of
     * the first such zone. NaN stands for nothing yet: the first non-NaN area seeds the sum, later
     * NaN values are skipped, and a sum still NaN at the end gives null. Zones [null, (2.0, u),
     * (NaN, u), (3.0, u)] give Quantity(5.0, u).
     */
    @Override
    public Quantity getArea() {
        if (prescription != null && prescription.getZones() != null) {
            double sum = Double.NaN;
            String units = null;
            for (int x = 0; x < prescription.getZones().size(); x++) {
                PlannedPrescriptionZones zone = prescription.getZones().get(x);
                if (zone != null && zone.getArea() != null) {
                    // units comes from the first zone with an area even when that zone's getQ() is
                    // NaN and adds nothing to the sum.
                    if (units == null) {
                        units = zone.getArea().getU();
                    }
                    if (Double.isNaN(sum)) {
                        sum = zone.getArea().getQ();
                    } else if (!Double.isNaN(zone.getArea().getQ())) {
                        sum += zone.getArea().getQ();
                    }
                }
            }
            if (!Double.isNaN(sum)) {
                return new Quantity(sum, units);
            }
        }
        return null;
    }

    @Override
    public Date getPlantingDate() {
        if (program != null) {
            return program.getDate();
        }
        return null;
    }

    @Override
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The event id is the program's id, because this class has no id of its own.
     */
    @Override
    public String getEventId() {
        if (program != null) {
            return program.getId();
        }
        return null;
    }

    @Override
    public List<TypedQuantity> getTreatments() {
        if (program != null) {
            return program.getTreatments();
        }
        return null;
    }

    @Override
    public SeedProduct getSeedProduct() {
        if (program != null) {
            return program.getSeedProduct();
        }
        return null;
    }

    @Override
    public RelativeMaturity getRelativeMaturity() {
        if (program != null) {
            return program.getRelativeMaturity();
        }
        return null;
    }
}
