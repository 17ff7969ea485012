/*
 * Wraps a Maps SDK Circle so that callers work with it through this class instead of the SDK
 * object. Each getter and setter forwards straight to the wrapped circle. The class also holds the
 * GoogleMapProxyImpl that owns it. Removal is the one step that involves both.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;

public class CircleProxy {
    private Circle circle;
    private GoogleMapProxyImpl proxy;

    public CircleProxy(GoogleMapProxyImpl proxy, Circle circle){
        this.circle = circle;
        this.proxy = proxy;
    }

    /**
     * Package-private, so only code in this package can reach the raw Circle.
     */
    Circle getCircle() {
        return this.circle;
    }

    /**
     * Takes the circle off the map first, then passes this wrapper to the owning proxy's
     * remove(CircleProxy), so the owner can let go of it as well.
     */
    public void remove() {
        circle.remove();
        proxy.remove(this);
    }

    public String getId() {
        return circle.getId();
    }

    public void setCenter(LatLng center) {
        circle.setCenter(center);
    }

    public LatLng getCenter() {
        return circle.getCenter();
    }

    public void setRadius(double radius) {
        circle.setRadius(radius);
    }

    public double getRadius() {
        return circle.getRadius();
    }

    public void setStrokeWidth(float width) {
        circle.setStrokeWidth(width);
    }

    public float getStrokeWidth() {
        return circle.getStrokeWidth();
    }

    public void setStrokeColor(int color) {
        circle.setStrokeColor(color);
    }

    public int getStrokeColor() {
        return circle.getStrokeColor();
    }

    public void setFillColor(int color) {
        circle.setFillColor(color);
    }

    public int getFillColor() {
        return circle.getFillColor();
    }

    public void setZIndex(float zIndex) {
        circle.setZIndex(zIndex);
    }

    public float getZIndex() {
        return circle.getZIndex();
    }

    public void setVisible(boolean visible) {
        circle.setVisible(visible);
    }

    public boolean isVisible() {
        return circle.isVisible();
    }

}
