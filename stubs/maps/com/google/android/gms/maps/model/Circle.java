/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle extends Shape {
  private LatLng center;
  private double radius;
  private float strokeWidth;
  private int strokeColor;
  private int fillColor;
  private float zIndex;
  private boolean visible;
  private boolean clickable;
  private List<PatternItem> strokePattern;

  /**
   * Setters here only store the value and nothing redraws, unlike the Maps SDK circle; the stroke
   * pattern list is kept by reference, not copied.
   */
  public Circle(String id, CircleOptions o, Owner owner) {
    super(id, owner);
    center = o.getCenter();
    radius = o.getRadius();
    strokeWidth = o.getStrokeWidth();
    strokeColor = o.getStrokeColor();
    fillColor = o.getFillColor();
    zIndex = o.getZIndex();
    visible = o.isVisible();
    clickable = o.isClickable();
    strokePattern = o.getStrokePattern();
  }

  public LatLng getCenter() { return center; }
  public void setCenter(LatLng center) { this.center = center; }
  public double getRadius() { return radius; }
  public void setRadius(double radius) { this.radius = radius; }
  public float getStrokeWidth() { return strokeWidth; }
  public void setStrokeWidth(float width) { strokeWidth = width; }
  public int getStrokeColor() { return strokeColor; }
  public void setStrokeColor(int color) { strokeColor = color; }
  public int getFillColor() { return fillColor; }
  public void setFillColor(int color) { fillColor = color; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isClickable() { return clickable; }
  public void setClickable(boolean clickable) { this.clickable = clickable; }
  public List<PatternItem> getStrokePattern() { return strokePattern; }
  public void setStrokePattern(List<PatternItem> pattern) { strokePattern = pattern; }
}
