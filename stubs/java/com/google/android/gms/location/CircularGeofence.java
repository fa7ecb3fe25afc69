// Part of the Play services location stand-in: the geofence that Geofence.Builder builds.
package com.google.android.gms.location;

import android.location.Location;

final class CircularGeofence implements Geofence {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;
    /** Wall-clock time it expires at, or -1 for never. */
    final long expiresAt;

    CircularGeofence(String requestId, double latitude, double longitude, float radius, int transitionTypes, long expiresAt) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.expiresAt = expiresAt;
    }

    @Override
    public String getRequestId() { return requestId; }

    boolean contains(Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= radius;
    }

    boolean expired(long now) {
        return expiresAt >= 0 && now >= expiresAt;
    }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
    }
}
