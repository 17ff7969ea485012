/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class Marker extends Shape {
  private LatLng position;
  private String title;
  private String snippet;
  private BitmapDescriptor icon;
  private float anchorU;
  private float anchorV;
  private boolean draggable;
  private boolean visible;
  private boolean flat;
  private float rotation;
  private float alpha;
  private float zIndex;
  private float infoWindowAnchorU;
  private float infoWindowAnchorV;
  private boolean infoWindowShown;

  public Marker(String id, MarkerOptions o, Owner owner) {
    super(id, owner);
    position = o.getPosition();
    title = o.getTitle();
    snippet = o.getSnippet();
    icon = o.getIcon();
    anchorU = o.getAnchorU();
    anchorV = o.getAnchorV();
    draggable = o.isDraggable();
    visible = o.isVisible();
    flat = o.isFlat();
    rotation = o.getRotation();
    alpha = o.getAlpha();
    zIndex = o.getZIndex();
    infoWindowAnchorU = o.getInfoWindowAnchorU();
    infoWindowAnchorV = o.getInfoWindowAnchorV();
  }

  public LatLng getPosition() { return position; }
  public void setPosition(LatLng position) { this.position = position; }
  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getSnippet() { return snippet; }
  public void setSnippet(String snippet) { this.snippet = snippet; }
  public BitmapDescriptor getIcon() { return icon; }
  public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
  public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
  public float getAnchorU() { return anchorU; }
  public float getAnchorV() { return anchorV; }
  public void setInfoWindowAnchor(float u, float v) { infoWindowAnchorU = u; infoWindowAnchorV = v; }
  public boolean isDraggable() { return draggable; }
  public void setDraggable(boolean draggable) { this.draggable = draggable; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isFlat() { return flat; }
  public void setFlat(boolean flat) { this.flat = flat; }
  public float getRotation() { return rotation; }
  public void setRotation(float rotation) { this.rotation = rotation; }
  public float getAlpha() { return alpha; }
  public void setAlpha(float alpha) { this.alpha = alpha; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  /**
   * Only a flag is flipped and isInfoWindowShown returns it; the Maps SDK draws the window on the
   * map instead.
   */
  public void showInfoWindow() { infoWindowShown = true; }
  public void hideInfoWindow() { infoWindowShown = false; }
  public boolean isInfoWindowShown() { return infoWindowShown; }
}
