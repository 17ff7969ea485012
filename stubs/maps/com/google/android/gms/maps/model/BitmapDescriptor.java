/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Holds what the icon was made from: a bitmap, a resource id, an asset or file path, or a hue. */
public final class BitmapDescriptor {
  public final Bitmap bitmap;
  public final int resourceId;
  public final String path;
  public final float hue;

  BitmapDescriptor(Bitmap bitmap, int resourceId, String path, float hue) {
    this.bitmap = bitmap;
    this.resourceId = resourceId;
    this.path = path;
    this.hue = hue;
  }
}
