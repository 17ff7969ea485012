/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Shape {
  private List<LatLng> points;
  private List<List<LatLng>> holes;
  private float strokeWidth;
  private int strokeColor;
  private int fillColor;
  private float zIndex;
  private boolean visible;
  private boolean geodesic;
  private boolean clickable;
  private int strokeJointType;
  private List<PatternItem> strokePattern;

  /**
   * The points and holes lists are copied, but each hole's inner list and the stroke pattern are
   * shared with the options; setters only store values, unlike the Maps SDK polygon, which
   * redraws.
   */
  public Polygon(String id, PolygonOptions o, Owner owner) {
    super(id, owner);
    points = new ArrayList<>(o.getPoints());
    holes = new ArrayList<>(o.getHoles());
    strokeWidth = o.getStrokeWidth();
    strokeColor = o.getStrokeColor();
    fillColor = o.getFillColor();
    zIndex = o.getZIndex();
    visible = o.isVisible();
    geodesic = o.isGeodesic();
    clickable = o.isClickable();
    strokeJointType = o.getStrokeJointType();
    strokePattern = o.getStrokePattern();
  }

  public List<LatLng> getPoints() { return points; }
  public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
  public List<List<LatLng>> getHoles() { return holes; }
  public void setHoles(List<? extends List<LatLng>> holes) { this.holes = new ArrayList<>(holes); }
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
  public boolean isGeodesic() { return geodesic; }
  public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
  public boolean isClickable() { return clickable; }
  public void setClickable(boolean clickable) { this.clickable = clickable; }
  public int getStrokeJointType() { return strokeJointType; }
  public void setStrokeJointType(int jointType) { strokeJointType = jointType; }
  public List<PatternItem> getStrokePattern() { return strokePattern; }
  public void setStrokePattern(List<PatternItem> pattern) { strokePattern = pattern; }
}
