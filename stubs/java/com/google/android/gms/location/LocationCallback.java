// Stand-in for Play services' LocationCallback (play-services-location needs Google's services on a device).
package com.google.android.gms.location;

/** Receives the fused client's locations on the looper given with the request. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
