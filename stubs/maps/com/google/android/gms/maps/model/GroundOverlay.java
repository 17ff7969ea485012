/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class GroundOverlay extends Shape {
  private BitmapDescriptor image;
  private LatLng position;
  private float width;
  private float height;
  private LatLngBounds bounds;
  private float bearing;
  private float zIndex;
  private boolean visible;
  private float transparency;
  private boolean clickable;

  public GroundOverlay(String id, GroundOverlayOptions o, Owner owner) {
    super(id, owner);
    image = o.getImage();
    position = o.getLocation();
    width = o.getWidth();
    height = o.getHeight();
    bounds = o.getBounds();
    if (position == null && bounds != null) position = bounds.getCenter();
    bearing = o.getBearing();
    zIndex = o.getZIndex();
    visible = o.isVisible();
    transparency = o.getTransparency();
    clickable = o.isClickable();
  }

  public BitmapDescriptor getImage() { return image; }
  public void setImage(BitmapDescriptor image) { this.image = image; }
  public LatLng getPosition() { return position; }
  public void setPosition(LatLng position) { this.position = position; }
  public float getWidth() { return width; }
  public float getHeight() { return height; }
  /**
   * Only width changes here and height keeps its old value, whereas the Maps SDK recomputes height
   * from the image's aspect ratio.
   */
  public void setDimensions(float width) { this.width = width; }
  public void setDimensions(float width, float height) { this.width = width; this.height = height; }
  public LatLngBounds getBounds() { return bounds; }
  public void setPositionFromBounds(LatLngBounds bounds) { this.bounds = bounds; position = bounds.getCenter(); }
  public float getBearing() { return bearing; }
  public void setBearing(float bearing) { this.bearing = bearing; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public float getTransparency() { return transparency; }
  public void setTransparency(float transparency) { this.transparency = transparency; }
  public boolean isClickable() { return clickable; }
  public void setClickable(boolean clickable) { this.clickable = clickable; }
}
