package com.elnodor.android.common.pojos;

import java.util.Date;

/**
 * A calendar day as the Climate servers take it in a query parameter: yyyy-MM-dd in UTC.
 */
public class ClimateServerDateShort extends ClimateServerDate {
    private static final String PATTERN = "yyyy-MM-dd";

    public ClimateServerDateShort(Date date) {
        super(date);
    }

    public ClimateServerDateShort(long timeMillis) {
        super(timeMillis);
    }

    @Override
    protected String getPattern() {
        return PATTERN;
    }
}
