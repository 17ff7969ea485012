/*
 * Recent precipitation within the season data, held as RecentAttributes plus a single value. It is
 * read and set through plain accessors with no checks.
 */
package com.elnodor.android.weather.pojos.v3;

public class SeasonRecentPrecip {

    private RecentAttributes attributes;
    private SingleValue value;

    public void setAttributes(RecentAttributes attributes) {
        this.attributes = attributes;
    }

    public void setValue(SingleValue value) {
        this.value = value;
    }

    public RecentAttributes getAttributes() {
        return attributes;
    }

    public SingleValue getValue() {
        return value;
    }
}
