// Stand-in for Play services' LocationServices (play-services-location needs Google's services on a device): the
// entry points to the fused location, geofencing and settings clients of this stand-in.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(LocationEngine.of(context));
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(LocationEngine.of(context));
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(LocationEngine.of(context));
    }
}
