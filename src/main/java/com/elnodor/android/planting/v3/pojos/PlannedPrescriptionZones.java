package com.elnodor.android.planting.v3.pojos;

/**
 * One zone of a planned prescription: its area and the planned seeding rate in it.
 */
public class PlannedPrescriptionZones {
    private String zoneId;
    private String name;
    private Quantity area;
    private Quantity rate;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Quantity getArea() {
        return area;
    }

    public void setArea(Quantity area) {
        this.area = area;
    }

    public Quantity getRate() {
        return rate;
    }

    public void setRate(Quantity rate) {
        this.rate = rate;
    }
}
