// Stand-in for Google Maps' Marker (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a stand-in map; it keeps what the app sets so that a run can read it back. */
public final class Marker {
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private float zIndex;
    private boolean visible;
    private Object tag;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by GoogleMap.addMarker. */
    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = latLng;
    }

    /** The icon last set (read back by runs; Google's class hides it). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        this.icon = iconDescriptor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Asks the map's info window adapter for the window, as the real map does before it draws one. */
    public void showInfoWindow() {
        if (removed) return;
        map.renderInfoWindow(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        infoWindowShown = false;
        map.removeMarker(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Marker && ((Marker) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
