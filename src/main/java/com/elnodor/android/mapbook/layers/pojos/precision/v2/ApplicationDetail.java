/*
 * Holds one application summary: product unit, total amount, average rate, average speed and total
 * acres, plus a per-product breakdown in the nested ProductDetail type with its own name, rate,
 * amount, acres and unit. Neither class has a constructor or setter that assigns these fields, so
 * they read as zero or null until filled from outside this code.
 */
package com.elnodor.android.mapbook.layers.pojos.precision.v2;

import java.util.ArrayList;
import java.util.List;

public class ApplicationDetail {

    private String productUnit;
    private double totalAmountApplied;
    private double averageRate;
    private double averageSpeed;
    private double totalAcres;
    private List<ProductDetail> productDetails;

    public double getTotalAmountApplied() {
        return totalAmountApplied;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public double getAverageRate() {
        return averageRate;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public double getTotalAcres() {
        return totalAcres;
    }

    public List<ProductDetail> getProductDetails() {
        // Returns a new empty list when unset, so items added to that result are not kept.
        return productDetails == null ? new ArrayList<>() : productDetails;
    }


    public static class ProductDetail {

        private String productName;
        private double averageRate;
        private double totalAmountApplied;
        private double totalAcresApplied;
        private String productUnit;

        public String getProductName() {
            return productName;
        }

        public double getAverageRate() {
            return averageRate;
        }

        public double getTotalAmountApplied() {
            return totalAmountApplied;
        }

        public double getTotalAcresApplied() {
            return totalAcresApplied;
        }

        public String getProductUnit() {
            return productUnit;
        }
    }
}
