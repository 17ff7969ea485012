/*
 * Non-instantiable holder of layer type strings for soil sample and SSURGO, FHA true-color, abs
 * and rank, crop water use, nitrogen and rx. The private constructor blocks instances.
 */
package com.elnodor.android.mapbook.pojos.v3;

public final class LayerTypes {
    public static final String SOIL_SAMPLE = "soil.sample";
    public static final String SOIL_SSURGO = "soil.ssurgo";
    public static final String FHA_TRUE_COLOR = "fha.true-color";
    public static final String FHA_ABS = "fha.abs";
    public static final String FHA_RANK = "fha.rank";
    public static final String WATER_USE = "cropwateruse";
    public static final String NITROGEN = "nitrogen";
    public static final String RX = "rx";
    private LayerTypes() {
        // no instance
    }
}
