// Stand-in for Play services' Geofence (play-services-location needs Google's services on a device).
package com.google.android.gms.location;

/** A circular region that the geofencing client watches for the device entering or leaving it. */
public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;
        private long expirationDuration;
        private boolean regionSet;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            regionSet = true;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (!regionSet) throw new IllegalArgumentException("Geofence region not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
            if (expirationDuration == 0) throw new IllegalArgumentException("Expiration not set.");
            long expiresAt = expirationDuration < 0 ? -1L : System.currentTimeMillis() + expirationDuration;
            return new CircularGeofence(requestId, latitude, longitude, radius, transitionTypes, expiresAt);
        }
    }
}
