/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
  private MapsInitializer() {}

  /** Nothing to load for the stand-in map; answers ConnectionResult.SUCCESS (0). */
  public static synchronized int initialize(Context context) {
    return ConnectionResult.SUCCESS;
  }
}
