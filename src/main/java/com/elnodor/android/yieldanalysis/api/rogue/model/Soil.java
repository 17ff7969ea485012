/*
 * Gson-mapped soil record with three string fields under the JSON keys mukey, muname and
 * petonName. Each field starts null and stays null when its key is absent from the JSON. Every
 * field has a getter, a setter and a fluent setter that returns the instance.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The soil info
 */
public class Soil implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("mukey")
    private String mukey = null;

    @SerializedName("muname")
    private String muname = null;

    @SerializedName("petonName")
    private String petonName = null;

    /**
     * Returns this so several fluent setters can be chained in one expression.
     */
    public Soil mukey(String mukey) {
        this.mukey = mukey;
        return this;
    }

    /**
     * Get mukey
     *
     * @return mukey
     **/
    public String getMukey() {
        return mukey;
    }

    public void setMukey(String mukey) {
        this.mukey = mukey;
    }

    public Soil muname(String muname) {
        this.muname = muname;
        return this;
    }

    /**
     * Get muname
     *
     * @return muname
     **/
    public String getMuname() {
        return muname;
    }

    public void setMuname(String muname) {
        this.muname = muname;
    }

    public Soil petonName(String petonName) {
        this.petonName = petonName;
        return this;
    }

    /**
     * Get petonName
     *
     * @return petonName
     **/
    public String getPetonName() {
        return petonName;
    }

    public void setPetonName(String petonName) {
        this.petonName = petonName;
    }


}
