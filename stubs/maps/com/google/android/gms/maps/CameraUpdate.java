/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, worked out against the map it is applied to (its size and current camera). */
public final class CameraUpdate {
  interface Move {
    CameraPosition apply(GoogleMap map);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
