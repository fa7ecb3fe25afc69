// Stand-in for Google Maps' Polyline (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;
import java.util.List;

/** A line on a stand-in map; it keeps what the app sets so that a run can read it back. */
public final class Polyline {
    private final GoogleMap map;
    private List<LatLng> points;
    private int color;
    private float width;
    private boolean geodesic;
    private int jointType;
    private boolean visible;
    private float zIndex;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.geodesic = options.geodesic;
        this.jointType = options.jointType;
        this.visible = options.visible;
        this.zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public int getJointType() {
        return jointType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        map.removePolyline(this);
    }
}
