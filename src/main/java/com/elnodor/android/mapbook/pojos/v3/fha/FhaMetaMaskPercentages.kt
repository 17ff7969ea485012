/*
 * Holds total, cloud and backfill mask figures, each NaN until set.
 */
package com.elnodor.android.mapbook.pojos.v3.fha

class FhaMetaMaskPercentages {
    var total : Float = Float.NaN
    var cloud : Float = Float.NaN
    var backfill: Float = Float.NaN
}
