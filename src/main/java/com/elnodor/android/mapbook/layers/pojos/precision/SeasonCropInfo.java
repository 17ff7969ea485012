/*
 * Describes one crop in a season with three activity windows (harvest, planting and liquid
 * application), each kept as start, end and last-modified times. A window counts as present only
 * when its start time is positive. asPlanting and asHarvest split a record into single-window
 * copies, and the year helpers turn start times into calendar years in the device's zone.
 */
package com.elnodor.android.mapbook.layers.pojos.precision;

import java.util.Calendar;
import java.util.Date;

public class SeasonCropInfo {

    private long parentId;
    private String crop;

    private long id;

    /**
     * Times are epoch milliseconds, as getYear passes them straight to Date, and a value of 0
     * means the window is absent.
     */
    private long harvestStartDate;
    private long harvestEndDate;
    private long harvestLastModifiedDate;

    private long plantingStartDate;
    private long plantingEndDate;
    private long plantingLastModifiedDate;
    /**
     * Starts at -1, unlike the other longs, which start at 0; asPlanting and asHarvest carry it
     * over unchanged.
     */
    private long cropId = -1;

    private long liquidStartDate;
    private long liquidEndDate;
    private long liquidLastModifiedDate;

    private String seasonTag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getHarvestStartDate() {
        return harvestStartDate;
    }

    public void setHarvestStartDate(long harvestStartDate) {
        this.harvestStartDate = harvestStartDate;
    }

    public long getHarvestEndDate() {
        return harvestEndDate;
    }

    public void setHarvestEndDate(long harvestEndDate) {
        this.harvestEndDate = harvestEndDate;
    }

    public long getHarvestLastModifiedDate() {
        return harvestLastModifiedDate;
    }

    public void setHarvestLastModifiedDate(long harvestLastModifiedDate) {
        this.harvestLastModifiedDate = harvestLastModifiedDate;
    }

    public long getLiquidStartDate() {
        return liquidStartDate;
    }

    public void setLiquidStartDate(long liquidStartDate) {
        this.liquidStartDate = liquidStartDate;
    }

    public long getLiquidEndDate() {
        return liquidEndDate;
    }

    public void setLiquidEndDate(long liquidEndDate) {
        this.liquidEndDate = liquidEndDate;
    }

    public long getLiquidLastModifiedDate() {
        return liquidLastModifiedDate;
    }

    public void setLiquidLastModifiedDate(long liquidLastModifiedDate) {
        this.liquidLastModifiedDate = liquidLastModifiedDate;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public long getCropId() {
        return cropId;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public long getPlantingEndDate() {
        return plantingEndDate;
    }

    public void setPlantingEndDate(long plantingEndDate) {
        this.plantingEndDate = plantingEndDate;
    }

    public long getPlantingLastModifiedDate() {
        return plantingLastModifiedDate;
    }

    public void setPlantingLastModifiedDate(long plantingLastModifiedDate) {
        this.plantingLastModifiedDate = plantingLastModifiedDate;
    }

    public long getPlantingStartDate() {
        return plantingStartDate;
    }

    public void setPlantingStartDate(long plantingStartDate) {
        this.plantingStartDate = plantingStartDate;
    }

    public String getSeasonTag() {
        return seasonTag;
    }

    public void setSeasonTag(String seasonTag) {
        this.seasonTag = seasonTag;
    }

    /**
     * Copies the crop, crop id, season tag and the three planting times into a new object. Its id
     * and parentId and every harvest and liquid time stay 0, so the copy answers false to
     * isHarvest and isApplication.
     */
    public SeasonCropInfo asPlanting() {
        SeasonCropInfo planting = new SeasonCropInfo();
        planting.crop = this.crop;
        planting.cropId = this.cropId;
        planting.plantingStartDate = this.plantingStartDate;
        planting.plantingEndDate = this.plantingEndDate;
        planting.plantingLastModifiedDate = this.plantingLastModifiedDate;
        planting.seasonTag = this.seasonTag;
        return planting;
    }

    /**
     * Same split for harvest: only the harvest times carry over, so the copy's isPlanting and
     * isApplication are false.
     */
    public SeasonCropInfo asHarvest() {
        SeasonCropInfo harvest = new SeasonCropInfo();
        harvest.crop = this.crop;
        harvest.cropId = this.cropId;
        harvest.harvestStartDate = this.harvestStartDate;
        harvest.harvestEndDate = this.harvestEndDate;
        harvest.harvestLastModifiedDate = this.harvestLastModifiedDate;
        harvest.seasonTag = this.seasonTag;
        return harvest;
    }

    /**
     * A start of 0 or less, including the default 0, means that window did not occur.
     */
    public boolean isPlanting() {
        return plantingStartDate > 0;
    }

    public boolean isHarvest() {
        return harvestStartDate > 0;
    }

    public boolean isApplication() {
        return liquidStartDate > 0;
    }

    public int getHarvestYear() {
        return getYear(harvestStartDate);
    }

    public int getPlantingYear() {
        return getYear(plantingStartDate);
    }

    public int getLiquidYear() {
        return getYear(liquidStartDate);
    }

    /**
     * A time below 1 gives year 0 rather than 1970. Calendar.getInstance uses the device's default
     * zone, so a start near New Year can give different years in different zones; 00:30 UTC on 1
     * January falls in the previous year at UTC-5.
     */
    private static int getYear(long time) {
        if (time < 1) {
            return 0;
        }
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Shows only the season tag, the crop and the three start times; ids, end times and modified
     * times are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [seasonTag = " + seasonTag + ", crop = " + crop + ", harvestStartDate = " + harvestStartDate +
                       ", plantingStartDate = " + plantingStartDate + ", liquidStartDate = " + liquidStartDate + "]";
    }
}
