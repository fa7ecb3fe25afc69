// Stand-in for Play services' LocationSettingsResponse (play-services-location needs Google's services on a device).
package com.google.android.gms.location;

/** The answer of a settings check that found the device's location settings sufficient. */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
