// Stand-in for Play services' SettingsClient (play-services-location needs Google's services on a device): checks
// Android's location settings against what the requests need.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    /** LocationSettingsStatusCodes.RESOLUTION_REQUIRED. */
    private static final int RESOLUTION_REQUIRED = 6;

    private final LocationEngine engine;

    SettingsClient(LocationEngine engine) {
        this.engine = engine;
    }

    /**
     * Succeeds when location is on and each request's providers are enabled (GPS for high accuracy, GPS or network
     * otherwise); else fails with a ResolvableApiException whose resolution opens the location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = engine.locationManager;
        boolean usable = manager.isLocationEnabled();
        for (LocationRequest locationRequest : request.requests) {
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            switch (locationRequest.getPriority()) {
                case LocationRequest.PRIORITY_HIGH_ACCURACY:
                    usable &= gps;
                    break;
                case LocationRequest.PRIORITY_NO_POWER:
                    break;
                default:
                    usable &= gps || network;
            }
        }
        if (usable) return Tasks.forResult(new LocationSettingsResponse());
        PendingIntent resolution = PendingIntent.getActivity(engine.context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(new Status(RESOLUTION_REQUIRED, "Location settings are not satisfied.", resolution)));
    }
}
