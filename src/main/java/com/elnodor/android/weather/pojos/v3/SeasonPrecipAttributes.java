package com.elnodor.android.weather.pojos.v3;

import java.util.Date;

/**
 * The period a season precipitation value covers, from startDate to endDate (either may be null).
 */
public class SeasonPrecipAttributes {

    private Date startDate;

    private Date endDate;

    public SeasonPrecipAttributes() {
    }

    public SeasonPrecipAttributes(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
