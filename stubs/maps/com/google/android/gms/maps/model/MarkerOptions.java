/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private String title;
  private String snippet;
  private BitmapDescriptor icon;
  private float anchorU = 0.5f;
  private float anchorV = 1.0f;
  private boolean draggable;
  private boolean visible = true;
  private boolean flat;
  private float rotation;
  private float infoWindowAnchorU = 0.5f;
  private float infoWindowAnchorV;
  private float alpha = 1.0f;
  private float zIndex;

  /**
   * A null position is stored as is here; the Maps SDK throws IllegalArgumentException for it.
   */
  public MarkerOptions position(LatLng latlng) { position = latlng; return this; }
  public MarkerOptions title(String title) { this.title = title; return this; }
  public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
  public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
  public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
  public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
  public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
  public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
  public MarkerOptions rotation(float rotation) { this.rotation = rotation; return this; }
  public MarkerOptions infoWindowAnchor(float u, float v) { infoWindowAnchorU = u; infoWindowAnchorV = v; return this; }
  public MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }
  public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

  public LatLng getPosition() { return position; }
  public String getTitle() { return title; }
  public String getSnippet() { return snippet; }
  public BitmapDescriptor getIcon() { return icon; }
  public float getAnchorU() { return anchorU; }
  public float getAnchorV() { return anchorV; }
  public boolean isDraggable() { return draggable; }
  public boolean isVisible() { return visible; }
  public boolean isFlat() { return flat; }
  public float getRotation() { return rotation; }
  public float getInfoWindowAnchorU() { return infoWindowAnchorU; }
  public float getInfoWindowAnchorV() { return infoWindowAnchorV; }
  public float getAlpha() { return alpha; }
  public float getZIndex() { return zIndex; }
}
