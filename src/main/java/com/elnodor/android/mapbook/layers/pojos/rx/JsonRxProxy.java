/*
 * Reads a prescription JSON object held in one swappable field and returns typed views of it:
 * flags, names, product details from the first feature, and summed rate and area quantities from
 * the summary. Callers set the object with swap before reading. While none is set, each getter
 * returns false, null or an empty string. Missing nodes are handled through opt lookups or caught
 * JSONExceptions rather than thrown. The seeds, liquid and dry checks all come from getSummaryRate
 * and compare only its unit text.
 */
package com.elnodor.android.mapbook.layers.pojos.rx;

import com.elnodor.android.planting.v3.pojos.Quantity;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRxProxy {
    private static final String NODE_PRIMARY = "primary";
    private static final String NODE_ACTIVITY_TYPE = "activity-type";
    public static final String NODE_EVENT_DATE = "event-date";
    private static final String NODE_NAME = "name";
    private static final String NODE_SUMMARY = "summary";
    private static final String NODE_PLANTING = "planting";
    private static final String NODE_FERTILITY = "fertility";
    private static final String NODE_APPLICATION = "application";
    private static final String NODE_AREA = "area";
    private static final String NODE_Q = "q";
    private static final String NODE_U = "u";
    private static final String NODE_RATE = "rate";
    private static final String NODE_PROPERTIES = "properties";
    private static final String NODE_FEATURES = "features";
    private static final String NODE_PRODUCT = "product";
    private static final String NODE_BRAND = "brand";
    private static final String EMPTY = "";
    private static final String KEY_AUTO = "auto";
    private static final String KEY_SEEDS = "seed/hectare";
    private static final String NODE_ATTRIBUTES = "attributes";
    private static final String NODE_CROP = "crop";

    private JSONObject json;

    /**
     * Replaces the object that every getter reads. The reference itself is stored, so later
     * changes to the passed object show through.
     */
    public void swap(JSONObject json) {
        this.json = json;
    }

    public boolean isPrimary() {
        if (json == null) return false;

        return json.optBoolean(NODE_PRIMARY, false);
    }

    public String getActivityType() {
        if (json == null) return null;

        return json.optString(NODE_ACTIVITY_TYPE, null);
    }

    public boolean isAdvancedPrescription() {
        if (json == null) return false;
        // Reads the same primary key as text. It is true only when the value is "auto" in any
        // case, so a boolean true stored there gives false.
        return json.optString(NODE_PRIMARY, EMPTY).equalsIgnoreCase(KEY_AUTO);
    }

    public boolean isSeeds() {
        Quantity r = getSummaryRate();
        if (r == null) return false;

        // The unit compared is the one kept from the last rate entry, so with mixed units across
        // children the final child decides.
        return KEY_SEEDS.equalsIgnoreCase(r.getU());
    }


    /**
     * @return true if Quantity representing the rate, is in `liter/hectare`.
     */
    public boolean isLiquid() {
        Quantity r = getSummaryRate();
        if (r == null) return false;

        return "liter/hectare".equalsIgnoreCase(r.getU());
    }

    public boolean isDry() {
        Quantity r = getSummaryRate();
        if (r == null) return false;

        return "kg/hectare".equalsIgnoreCase(r.getU());
    }

    public String getProductName() {
        JSONObject product = getProduct();
        // Both product getters return an empty string, not null, when the product path is missing.
        if (product == null) return EMPTY;

        return product.optString(NODE_NAME, EMPTY);
    }

    public String getProductBrand() {
        JSONObject product = getProduct();
        if (product == null) return EMPTY;

        return product.optString(NODE_BRAND, EMPTY);
    }

    /**
     * Follows features[0].properties.product. A missing key at any step throws a JSONException,
     * which is swallowed so that null is returned.
     */
    private JSONObject getProduct() {
        if (json == null) return null;

        JSONObject result = null;
        try {
            JSONArray features = json.getJSONArray(NODE_FEATURES);
            // An empty features array returns null before index 0 is read.
            if (features == null || features.length() == 0) return null;
            features.getJSONObject(0);
            JSONObject properties = features.getJSONObject(0).getJSONObject(NODE_PROPERTIES);
            if (properties == null) return null;
            JSONObject product = properties.getJSONObject(NODE_PRODUCT);
            result = product;
        } catch (JSONException e) {
            /* */
        }
        return result;
    }

    public String getName() {
        if (json == null) return EMPTY;

        return json.optString(NODE_NAME, EMPTY);
    }

    /**
     * @return The date represented by this Rx; otherwise null;
     */
    public Date getEventDate() {
        if (json == null) return null;

        // Returns the stored value without parsing it, so the event-date entry must hold a Date
        // object placed into the JSON by code.
        return (Date) json.opt(NODE_EVENT_DATE);
    }

    /**
     * @return The rate attribute stored in the .json summary object, e.g. `200 lt/hectare`, if any;
     * otherwise null
     */
    public Quantity getSummaryRate() {
        if (json == null) return null;

        try {
            // A missing summary throws here and is caught below, which returns null.
            JSONObject summary = json.getJSONObject(NODE_SUMMARY);
            if (summary == null) return null;

            // The first array found among planting, fertility and application is used. Later
            // arrays are ignored even when they are also present.
            JSONArray children = summary.optJSONArray(NODE_PLANTING);
            if (children == null) {
                children = summary.optJSONArray(NODE_FERTILITY);
            }
            if (children == null) {
                children = summary.optJSONArray(NODE_APPLICATION);
            }

            if (children == null) return null;

            // Rates are summed, not averaged: children with rate q 100 and 50 give 150. An empty
            // array returns a quantity of 0 with an empty unit.
            double totalRateQ = 0;
            String u = "";
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.getJSONObject(i);
                JSONObject rate = child.optJSONObject(NODE_RATE);
                if (rate != null) {
                    // A rate with no q adds NaN, which makes the whole total NaN. A rate with no u
                    // sets the unit to null.
                    totalRateQ += rate.optDouble(NODE_Q, Double.NaN);
                    u = rate.optString(NODE_U, null); // units are not converted; the last one is kept.
                }
            }

            return new Quantity(totalRateQ, u);
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * @return The area attribute stored in the .json summary object, e.g. `300 ha`, if any; otherwise null
     */
    public Quantity getSummaryArea() {
        if (json == null) return null;
        try {
            // Uses the same lookup as getSummaryRate but sums each child's area: areas of 120 and
            // 80 ha give 200, with the last unit kept.
            JSONObject summary = json.getJSONObject(NODE_SUMMARY);
            if (summary == null) {
                return null;
            }


            JSONArray children = summary.optJSONArray(NODE_PLANTING);
            if (children == null) {
                children = summary.optJSONArray(NODE_FERTILITY);
            }
            if (children == null) {
                children = summary.optJSONArray(NODE_APPLICATION);
            }

            if (children == null) return null;

            double totalAreaQ = 0;
            String u = "";
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.getJSONObject(i);
                JSONObject area = child.optJSONObject(NODE_AREA);
                if (area != null) {
                    totalAreaQ += area.optDouble(NODE_Q, Double.NaN);
                    u = area.optString(NODE_U, null); // units are not converted; the last one is kept.
                }
            }

            return new Quantity(totalAreaQ, u);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCropType() {
        if (json == null) return null;
        try {
            // A missing attributes object throws and returns null. A missing crop returns null
            // through optString.
            JSONObject attributes = json.getJSONObject(NODE_ATTRIBUTES);
            if (attributes == null) return null;

            return attributes.optString(NODE_CROP, null);
        } catch (JSONException e) {
            return null;
        }
    }
}
