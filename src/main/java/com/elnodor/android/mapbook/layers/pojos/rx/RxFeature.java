/*
 * Wraps one GeoJSON feature and reads the rate object from its properties as a quantity. It then
 * maps that rate onto an equal-width bucket index between a minimum and a maximum. swap replaces
 * the wrapped feature and returns the old one, so one instance can be reused across features. A
 * missing feature, properties or rate gives a null rate and a bucket of -1.
 */
package com.elnodor.android.mapbook.layers.pojos.rx;

import com.elnodor.android.planting.v3.pojos.Quantity;
import com.cocoahero.android.geojson.Feature;

import org.json.JSONObject;

public class RxFeature {
    private static final String Q_NODE = "q";
    private static final String U_NODE = "u";
    private Feature feature;

    public RxFeature() {
        super();
    }

    public RxFeature(Feature feature) {
        super();
        this.feature = feature;
    }

    public Feature swap(Feature feature) {
        Feature old = this.feature;
        this.feature = feature;
        return old;
    }

    /**
     * Returns -1 when the feature has no rate or either bound is null. Otherwise it passes on the
     * raw q values and ignores units.
     */
    public int getRateBucket(Quantity min, Quantity max, int buckets) {
        Quantity q = getRate();
        if (q == null || min == null || max == null) return -1;
        double v = q.getQ();
        return getRateBucket(v, min.getQ(), max.getQ(), buckets);
    }

    /*
     * Splits [min, max] into equal buckets and returns the index of the bucket holding v,
     * capped at the last bucket; -1 if any value is NaN.
     */
    public int getRateBucket(double v, double min, double max, int buckets) {
        int result = -1;
        if (Double.isNaN(v) || Double.isNaN(min) || Double.isNaN(max)) {
            return -1;
        }

        // Example: min 0, max 100 and 4 buckets give a size of 25. A v of 60 floors 2.4 to 2. A v
        // of 100 gives 4, which is capped to 3 so the maximum lands in the last bucket.
        double size = (max - min) / buckets;
        result = (int) Math.min(Math.floor((v - min) / size), buckets - 1);
        return result;
    }

    public Quantity getRate() {
        JSONObject properties = getRateJson();
        if (properties == null) return null;

        // A missing q becomes NaN, which the bucket method turns into -1.
        double q = properties.optDouble(Q_NODE, Double.NaN);
        String u = properties.optString(U_NODE, null);
        return new Quantity(q, u);
    }

    private JSONObject getRateJson() {
        // If-feature is null we can return null safely because this method is "internal"
        if (feature == null) return null;

        JSONObject properties = feature.getProperties();
        if (properties == null) return null;

        JSONObject rate = null;
        try {
            // getJSONObject throws when rate is absent or is not an object, and that case is
            // mapped to null.
            rate = properties.getJSONObject("rate");
        } catch (Exception e) {
            rate = null;
        }

        return rate;
    }
}
