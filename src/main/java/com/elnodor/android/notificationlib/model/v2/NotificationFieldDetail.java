/*
 * Mutable holder for the per-field details of one notification, with a no-arg constructor and a
 * getter and setter per property; different alert types fill different subsets. precipAmount and
 * projection are Value pairs of quantity and unit, which NotificationField's cursor column names
 * reach as data_precipAmount_q, data_precipAmount_u, data_projection_q and data_projection_u.
 * Primitive properties read 0 when never set and object properties read null, so an unset number
 * reads as 0.
 */
package com.elnodor.android.notificationlib.model.v2;

import java.util.List;

/**
 *  Notification field contains field information for current notification.
 */
public class NotificationFieldDetail {

    /**
     * GsonValueDeserializer lets this arrive as a bare number with unit "unknown" or as a q/u
     * object, when it is registered for Value.
     */
    private Value precipAmount;
    private double hailSize;
    /**
     * Kept as a list of boxed doubles; it is null unless set, and nothing here checks its length.
     */
    private List<Double> hailSizeRange;
    private int applications;
    private String projectionDescription;
    private String projectionColorCode;
    private String units;
    private Value projection;
    private double currentN;
    /**
     * Thumbnail addresses, exposed to cursors as data_rankThumbnailUrl and data_absThumbnailUrl.
     */
    private String rankThumbnailUrl;
    private String absThumbnailUrl;
    /**
     * Dates are kept as raw strings, not parsed; NotificationField exposes them as the
     * data_referenceDate and data_sampleDate columns.
     */
    private String referenceDate;
    private String sampleDate;

    public NotificationFieldDetail() {}

    public String getRankThumbnailUrl() {
        return rankThumbnailUrl;
    }
    public String getAbsThumbnailUrl() {
        return absThumbnailUrl;
    }
    public Value getPrecipAmount() {
        return precipAmount;
    }
    public double getHailSize() {
        return hailSize;
    }
    public List<Double> getHailSizeRange() {
        return hailSizeRange;
    }
    public int getApplications() {
        return applications;
    }
    public String getProjectionDescription() {
        return projectionDescription;
    }
    public String getProjectionColorCode() {
        return projectionColorCode;
    }
    public String getUnits() {
        return units;
    }
    public Value getProjection() {
        return projection;
    }
    public double getCurrentN() {
        return currentN;
    }
    public String getReferenceDate() {
        return referenceDate;
    }
    public String getSampleDate() {
        return sampleDate;
    }

    public void setPrecipAmount(Value precipAmount) {
        this.precipAmount = precipAmount;
    }

    public void setHailSize(double hailSize) {
        this.hailSize = hailSize;
    }

    public void setHailSizeRange(List<Double> hailSizeRange) {
        this.hailSizeRange = hailSizeRange;
    }

    public void setApplications(int applications) {
        this.applications = applications;
    }

    public void setProjectionDescription(String projectionDescription) {
        this.projectionDescription = projectionDescription;
    }

    public void setProjectionColorCode(String projectionColorCode) {
        this.projectionColorCode = projectionColorCode;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setProjection(Value projection) {
        this.projection = projection;
    }

    public void setCurrentN(double currentN) {
        this.currentN = currentN;
    }

    public void setRankThumbnailUrl(String rankThumbnailUrl) {
        this.rankThumbnailUrl = rankThumbnailUrl;
    }

    public void setAbsThumbnailUrl(String absThumbnailUrl) {
        this.absThumbnailUrl = absThumbnailUrl;
    }

    public void setReferenceDate(String referenceDate) {
        this.referenceDate = referenceDate;
    }

    public void setSampleDate(String sampleDate) {
        this.sampleDate = sampleDate;
    }
}
