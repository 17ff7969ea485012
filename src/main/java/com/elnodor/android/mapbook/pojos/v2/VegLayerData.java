/*
 * Serializable veg layer payload holding buckets, mask percentages, size, product and quality
 * strings, a color scheme, a loosely typed mdzs map, a reference date, an accumulated GDU count
 * and a variability value. Besides plain accessors, a few helpers interpret the raw values so
 * callers need not repeat the checks.
 */
package com.elnodor.android.mapbook.pojos.v2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class VegLayerData implements LayerData, Serializable {

    private double[] cciBuckets;
    private LayerDataMask maskPercentages;

    private ImageSize size;
    private String product;
    private String visualQuality;
    private String vegColorScheme;
    private HashMap<String, Object> mdzs;
    private Date referenceDate;
    /**
     * -1 marks an unset count. hasAccumulatedGdu treats 0 or more as present, so 0 is a real
     * value.
     */
    private int accumulatedGdu = -1;
    private double cciVariability;

    public double getCciVariability() {
        return cciVariability;
    }

    public void setCciVariability(double cciVariability) {
        this.cciVariability = cciVariability;
    }

    public Date getReferenceDate() {
        return referenceDate;
    }

    public void setReferenceDate(Date referenceDate) {
        this.referenceDate = referenceDate;
    }

    public double[] getCciBuckets() {
        return cciBuckets;
    }

    public void setCciBuckets(double[] cciBuckets) {
        this.cciBuckets = cciBuckets;
    }

    public LayerDataMask getMaskPercentages() {
        return maskPercentages;
    }

    public void setMaskPercentages(LayerDataMask maskPercentages) {
        this.maskPercentages = maskPercentages;
    }

    public ImageSize getSize() {
        return size;
    }

    public void setSize(ImageSize size) {
        this.size = size;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getVisualQuality() {
        return visualQuality;
    }

    public void setVisualQuality(String visualQuality) {
        this.visualQuality = visualQuality;
    }

    public int getAccumulatedGdu() {
        return accumulatedGdu;
    }

    public void setAccumulatedGdu(int accumulatedGdu) {
        this.accumulatedGdu = accumulatedGdu;
    }

    public boolean hasAccumulatedGdu() {
        return accumulatedGdu > -1;
    }

    public static boolean isInstance(LayerData layerData) {
        // Compares the type string rather than the class, so any LayerData reporting "veg" passes.
        // Null input returns false.
        return layerData != null && TextUtils.equals(layerData.getType(), "veg");
    }

    public void setVegColorScheme(String vegColorScheme) {
        this.vegColorScheme = vegColorScheme;
    }

    public String getVegColorScheme() {
        return vegColorScheme;
    }

    public boolean isVegColorSchemeLatest() {
        // True only for a non-empty scheme other than "1.0": null, "" and "1.0" give false, while
        // "2.0" gives true.
        return !TextUtils.isEmpty(getVegColorScheme()) && !"1.0".equals(getVegColorScheme());
    }

    public HashMap<String, Object> getMdzs() {
        return mdzs;
    }

    public double getRank1Percent() {
        // The value is read only when it is a Number. A null map, a missing key or a non-numeric
        // value returns NaN, which callers test with Double.isNaN.
        if (mdzs != null && mdzs.containsKey("rank_1_percent") && mdzs.get("rank_1_percent") instanceof Number) {
            return ((Number) mdzs.get("rank_1_percent")).doubleValue();
        }
        return Double.NaN;
    }

    @Override
    public String getType() {
        return LAYER_VEG;
    }

}
