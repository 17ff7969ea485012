/*
 * Holds a bounding box as two corner points and converts it to a Maps LatLngBounds. Each point's
 * array stores longitude at index 0 and latitude at index 1.
 */
package com.elnodor.android.mapbook.pojos.v3

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class BBox (var northeast: MosaicPoint? = null,
                 var southwest: MosaicPoint? = null
){

    fun toLatLngBounds() : LatLngBounds? {
       val northeast = this.northeast
       // Each corner needs exactly two coordinates, or the result is null.
       if (northeast == null || northeast.coordinates == null || northeast.coordinates!!.count() != 2){
           return null
       }
       val southwest = this.southwest
        if (southwest == null || southwest.coordinates == null || southwest.coordinates!!.count() != 2){
            return null
        }

        val northeastLatitude = this.northeast?.coordinates?.get(1) ?: Double.NaN
        val northeastLongitude = this.northeast?.coordinates?.get(0) ?: Double.NaN
        val southwestLatitude = this.southwest?.coordinates?.get(1) ?: Double.NaN
        val southwestLongitude = this.southwest?.coordinates?.get(0) ?: Double.NaN

        // A NaN already present in the data also yields null.
        return if (!northeastLatitude.isNaN() && !northeastLongitude.isNaN() && !southwestLatitude.isNaN() && !southwestLongitude.isNaN()) {
            // LatLngBounds takes the southwest corner first.
            LatLngBounds(LatLng(southwestLatitude, southwestLongitude), LatLng(northeastLatitude, northeastLongitude))
        }
        else {
            null
        }

    }
}
