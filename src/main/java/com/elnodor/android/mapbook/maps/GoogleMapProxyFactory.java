/*
 * Keeps the GoogleMap given at construction in a private field.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.GoogleMap;

public class GoogleMapProxyFactory  {
    private GoogleMap googleMap;

    public GoogleMapProxyFactory(GoogleMap googleMap){
        this.googleMap = googleMap;
    }



}
