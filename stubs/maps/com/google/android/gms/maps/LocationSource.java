/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {
  interface OnLocationChangedListener {
    void onLocationChanged(Location location);
  }

  void activate(OnLocationChangedListener listener);

  void deactivate();
}
