/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
  public static final float NO_DIMENSION = -1.0f;

  private BitmapDescriptor image;
  private LatLng location;
  private float width;
  private float height = NO_DIMENSION;
  private LatLngBounds bounds;
  private float bearing;
  private float zIndex;
  private boolean visible = true;
  private float transparency;
  private float anchorU = 0.5f;
  private float anchorV = 0.5f;
  private boolean clickable;

  public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }
  /**
   * Unlike the Maps SDK, which throws on a negative width or on setting both a position and
   * bounds, this stub stores anything.
   */
  public GroundOverlayOptions position(LatLng location, float width) { this.location = location; this.width = width; return this; }
  public GroundOverlayOptions position(LatLng location, float width, float height) { this.location = location; this.width = width; this.height = height; return this; }
  public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) { this.bounds = bounds; return this; }
  public GroundOverlayOptions bearing(float bearing) { this.bearing = bearing; return this; }
  public GroundOverlayOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
  public GroundOverlayOptions visible(boolean visible) { this.visible = visible; return this; }
  /**
   * Any value is kept here; the Maps SDK throws outside 0 to 1.
   */
  public GroundOverlayOptions transparency(float transparency) { this.transparency = transparency; return this; }
  public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
  public GroundOverlayOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

  public BitmapDescriptor getImage() { return image; }
  public LatLng getLocation() { return location; }
  public float getWidth() { return width; }
  public float getHeight() { return height; }
  public LatLngBounds getBounds() { return bounds; }
  public float getBearing() { return bearing; }
  public float getZIndex() { return zIndex; }
  public boolean isVisible() { return visible; }
  public float getTransparency() { return transparency; }
  public float getAnchorU() { return anchorU; }
  public float getAnchorV() { return anchorV; }
  public boolean isClickable() { return clickable; }
}
