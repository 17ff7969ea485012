/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
