// Stand-in for Play services' FusedLocationProviderClient (play-services-location needs Google's services on a
// device): locations from Android's LocationManager, delivered as Play services would (see LocationEngine).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The fused location provider of one app. Without a location permission each call fails with a SecurityException. */
public class FusedLocationProviderClient {
    private final LocationEngine engine;

    FusedLocationProviderClient(LocationEngine engine) {
        this.engine = engine;
    }

    public Task<Location> getLastLocation() {
        if (!engine.hasLocationPermission()) return Tasks.forException(noPermission());
        return Tasks.forResult(engine.lastKnownLocation());
    }

    /** Each fix goes to the PendingIntent as an intent that LocationResult.extractResult reads. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        if (!engine.hasLocationPermission()) return Tasks.forException(noPermission());
        engine.addFusedRequest(engine.new FusedRequest(request, pendingIntent, null, null));
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!engine.hasLocationPermission()) return Tasks.forException(noPermission());
        engine.addFusedRequest(engine.new FusedRequest(request, null, callback, looper));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        engine.removeFusedRequests(pendingIntent, null);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        engine.removeFusedRequests(null, callback);
        return Tasks.forResult(null);
    }

    private static SecurityException noPermission() {
        return new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
    }
}
