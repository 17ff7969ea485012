package com.elnodor.android.common.pojos;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A point in time as the Climate servers take it in a query parameter: ISO 8601 in UTC with
 * milliseconds, e.g. 2019-04-01T12:30:00.000Z. Retrofit writes it through toString(). A null date
 * stands for "since the beginning", the epoch.
 */
public class ClimateServerDate {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private final Date date;

    public ClimateServerDate(Date date) {
        this.date = date != null ? date : new Date(0);
    }

    public ClimateServerDate(long timeMillis) {
        this(new Date(timeMillis));
    }

    public Date getDate() {
        return date;
    }

    /** The same point in time as the device's clock keeps it. */
    public Date getDeviceDate() {
        return date;
    }

    protected String getPattern() {
        return PATTERN;
    }

    @Override
    public String toString() {
        final SimpleDateFormat format = new SimpleDateFormat(getPattern(), Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
