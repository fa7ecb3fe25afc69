// Stand-in for Play services' LocationResult (play-services-location needs Google's services on a device): the
// locations of one delivery, carried in the intent that the fused client sends to a request's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The locations of one delivery, oldest first. */
public final class LocationResult {
    static final String EXTRA_LOCATIONS = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() { return locations; }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_LOCATIONS);
    }

    /** The result the fused client put in the intent, or null when it carries none. */
    public static LocationResult extractResult(Intent intent) {
        if (!hasResult(intent)) return null;
        ArrayList<Location> list = intent.getParcelableArrayListExtra(EXTRA_LOCATIONS);
        return list == null ? null : new LocationResult(list);
    }

    void putInto(Intent intent) {
        intent.putParcelableArrayListExtra(EXTRA_LOCATIONS, new ArrayList<>(locations));
    }
}
