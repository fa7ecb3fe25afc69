// Stand-in for Play services' LocationRequest (play-services-location needs Google's services on a device): the
// request values that the app sets and the fused client reads.
package com.google.android.gms.location;

/** How often and how precisely the fused client should report locations. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private long interval = 60 * 60 * 1000L;
    private long fastestInterval = 10 * 60 * 1000L;
    private long maxWaitTime;
    private float smallestDisplacement;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest() {
    }

    public long getInterval() { return interval; }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public long getMaxWaitTime() { return maxWaitTime; }

    public LocationRequest setMaxWaitTime(long millis) {
        maxWaitTime = millis;
        return this;
    }

    public float getSmallestDisplacement() { return smallestDisplacement; }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public int getPriority() { return priority; }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
