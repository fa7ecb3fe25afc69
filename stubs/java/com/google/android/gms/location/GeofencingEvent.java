// Stand-in for Play services' GeofencingEvent (play-services-location needs Google's services on a device): reads
// the transition that the geofencing client put in the intent it sent to the app's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

/** One geofence transition (or an error), as delivered to the app's receiver. */
public class GeofencingEvent {
    static final String EXTRA_ERROR_CODE = "gms_error_code";
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_IDS = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    private final int errorCode;
    private final int geofenceTransition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int geofenceTransition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** The event in the intent; an intent that the geofencing client did not send gives an event of transition -1. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) return null;
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            transition = -1;
        }
        List<Geofence> geofences = null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
        if (ids != null) {
            geofences = new ArrayList<>();
            for (String id : ids) geofences.add(new TriggeredGeofence(id));
        }
        Location location = intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION);
        return new GeofencingEvent(errorCode, transition, geofences, location);
    }

    public boolean hasError() { return errorCode != -1; }

    public int getErrorCode() { return errorCode; }

    public int getGeofenceTransition() { return geofenceTransition; }

    public List<Geofence> getTriggeringGeofences() { return triggeringGeofences; }

    public Location getTriggeringLocation() { return triggeringLocation; }

    private static final class TriggeredGeofence implements Geofence {
        private final String requestId;

        TriggeredGeofence(String requestId) { this.requestId = requestId; }

        @Override
        public String getRequestId() { return requestId; }
    }
}
