// Stand-in for Play services' GeofencingClient (play-services-location needs Google's services on a device): the
// geofences stay registered, and a fix that crosses a border sends the transition to the PendingIntent (see
// LocationEngine).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class GeofencingClient {
    private final LocationEngine engine;

    GeofencingClient(LocationEngine engine) {
        this.engine = engine;
    }

    /** Adds or replaces (by request id) the geofences; fails with the GeofenceStatusCodes code as Play services does. */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        int status = engine.addGeofences(request, pendingIntent);
        if (status != 0) return Tasks.forException(new ApiException(new Status(status)));
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        engine.removeGeofences(requestIds, null);
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        engine.removeGeofences(null, pendingIntent);
        return Tasks.forResult(null);
    }

    /** The request ids of the geofences that Play services holds for the app, for a run to read back. */
    public static List<String> registeredGeofenceIds(Context context) {
        return LocationEngine.of(context).registeredGeofenceIds();
    }
}
