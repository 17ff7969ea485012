/*
 * Carries an accumulated GDU series, the list q, along with its unit string u, a GDU type and the
 * first and last dates of the series. WeatherGDUField.applyCurrentWeatherGDU copies the list and
 * dates out of it.
 */
package com.elnodor.android.weather.pojos.v3;

import java.util.List;

public class WeatherGDUAcumulated {
    // field names match the serialized keys
    private String u;
    private List<Float> q;
    private String gduType;
    private String firstDate;
    private String lastDate;

    public String getU() {
        return u;
    }

    public List<Float> getQ() {
        return q;
    }

    /**
     * Delegates to List.get, so a null q throws NullPointerException and an index outside 0 to
     * size minus 1 throws IndexOutOfBoundsException.
     */
    public Float getQ(int i) {
        return q.get(i);
    }

    /**
     * Also throws NullPointerException while q is unset.
     */
    public int getSizeOfQ() {
        return q.size();
    }

    /**
     * Returns the same field as getGduType.
     */
    public String getTypeOfGDU() {
        return gduType;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setU(String u) {
        this.u = u;
    }

    public void setQ(List<Float> q) {
        this.q = q;
    }

    public String getGduType() {
        return gduType;
    }

    public void setGduType(String gduType) {
        this.gduType = gduType;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }
}
