/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Shape {
  private List<LatLng> points;
  private float width;
  private int color;
  private float zIndex;
  private boolean visible;
  private boolean geodesic;
  private boolean clickable;
  private int jointType;
  private List<PatternItem> pattern;

  public Polyline(String id, PolylineOptions o, Owner owner) {
    super(id, owner);
    points = new ArrayList<>(o.getPoints());
    width = o.getWidth();
    color = o.getColor();
    zIndex = o.getZIndex();
    visible = o.isVisible();
    geodesic = o.isGeodesic();
    clickable = o.isClickable();
    jointType = o.getJointType();
    pattern = o.getPattern();
  }

  public List<LatLng> getPoints() { return points; }
  public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
  public float getWidth() { return width; }
  public void setWidth(float width) { this.width = width; }
  public int getColor() { return color; }
  public void setColor(int color) { this.color = color; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isGeodesic() { return geodesic; }
  public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
  public boolean isClickable() { return clickable; }
  public void setClickable(boolean clickable) { this.clickable = clickable; }
  public int getJointType() { return jointType; }
  public void setJointType(int jointType) { this.jointType = jointType; }
  public List<PatternItem> getPattern() { return pattern; }
  public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }
}
