// Stand-in for Google Maps' Circle (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A circle on a stand-in map; it keeps what the app sets so that a run can read it back. */
public final class Circle {
    private final GoogleMap map;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible;
    private boolean clickable;

    /** Made by GoogleMap.addCircle. */
    public Circle(GoogleMap map, CircleOptions options) {
        if (options.center == null) throw new IllegalArgumentException("A circle needs a center");
        this.map = map;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
        this.clickable = options.clickable;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        if (center == null) throw new NullPointerException("center must not be null.");
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void remove() {
        map.removeCircle(this);
    }
}
