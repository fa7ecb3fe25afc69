// Part of the Play services location stand-in (play-services-location needs Google's services on a device): what
// Play services keeps for one app. Locations come from Android's LocationManager (which Robolectric lets a run set);
// fused requests get each fix, as a LocationResult, through their callback or PendingIntent; geofences stay
// registered, and a fix that crosses one's border sends its transition to the PendingIntent it was added with.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class LocationEngine {
    /** Geofencing status codes of Play services (GeofenceStatusCodes). */
    static final int GEOFENCE_NOT_AVAILABLE = 1000;
    static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;
    private static final int MAX_GEOFENCES = 100;

    private static final Map<Context, LocationEngine> ENGINES = new WeakHashMap<>();

    static synchronized LocationEngine of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocationEngine engine = ENGINES.get(app);
        if (engine == null) {
            engine = new LocationEngine(app);
            ENGINES.put(app, engine);
        }
        return engine;
    }

    final Context context;
    final LocationManager locationManager;
    private final List<FusedRequest> fusedRequests = new ArrayList<>();
    private final Map<String, Registered> geofences = new LinkedHashMap<>();
    private final LocationListener geofenceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            checkGeofences(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (!locationAvailable()) dropGeofences();
        }
    };
    private boolean watchingGeofences;

    private LocationEngine(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    boolean hasLocationPermission() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The device's providers that fused locations come from. */
    List<String> providers() {
        List<String> all = locationManager.getAllProviders();
        List<String> used = new ArrayList<>();
        for (String name : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (all.contains(name)) used.add(name);
        }
        return used;
    }

    Location lastKnownLocation() {
        Location newest = null;
        for (String provider : providers()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    // --- fused location ---

    synchronized void addFusedRequest(FusedRequest request) {
        removeFusedRequests(request.pendingIntent, request.callback);
        fusedRequests.add(request);
        for (String provider : providers()) {
            locationManager.requestLocationUpdates(provider, request.request.getFastestInterval(),
                    request.request.getSmallestDisplacement(), request, request.looper);
        }
    }

    /** Removes the requests made with this PendingIntent (equal ones count) or this callback. */
    synchronized void removeFusedRequests(PendingIntent pendingIntent, LocationCallback callback) {
        for (Iterator<FusedRequest> it = fusedRequests.iterator(); it.hasNext(); ) {
            FusedRequest request = it.next();
            boolean same = (pendingIntent != null && pendingIntent.equals(request.pendingIntent))
                    || (callback != null && callback == request.callback);
            if (same) {
                locationManager.removeUpdates(request);
                it.remove();
            }
        }
    }

    /** One request of the fused client: each fix of the device's providers goes to its callback or PendingIntent. */
    final class FusedRequest implements LocationListener {
        final LocationRequest request;
        final PendingIntent pendingIntent;
        final LocationCallback callback;
        final Looper looper;

        FusedRequest(LocationRequest request, PendingIntent pendingIntent, LocationCallback callback, Looper looper) {
            this.request = request;
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.looper = looper != null ? looper : Looper.getMainLooper();
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationResult result = LocationResult.create(Collections.singletonList(location));
            if (callback != null) {
                callback.onLocationResult(result);
                return;
            }
            Intent fillIn = new Intent();
            result.putInto(fillIn);
            try {
                pendingIntent.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                // Play services drops a request whose PendingIntent was cancelled.
                removeFusedRequests(pendingIntent, null);
            }
        }
    }

    // --- geofencing ---

    /** A status code of GeofenceStatusCodes when the geofences can't be added, else 0. */
    synchronized int addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        boolean background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) || !background) return GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION;
        if (!locationManager.isLocationEnabled()) return GEOFENCE_NOT_AVAILABLE;
        int added = 0;
        for (Geofence geofence : request.geofences) {
            if (!geofences.containsKey(geofence.getRequestId())) added++;
        }
        if (geofences.size() + added > MAX_GEOFENCES) return GEOFENCE_TOO_MANY_GEOFENCES;
        for (Geofence geofence : request.geofences) {
            geofences.put(geofence.getRequestId(), new Registered((CircularGeofence) geofence, pendingIntent, request.initialTrigger));
        }
        if (!watchingGeofences) {
            for (String provider : providers()) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, geofenceListener, Looper.getMainLooper());
            }
            watchingGeofences = true;
        }
        Location known = lastKnownLocation();
        if (known != null) checkGeofences(known);
        return 0;
    }

    synchronized void removeGeofences(List<String> requestIds, PendingIntent pendingIntent) {
        for (Iterator<Registered> it = geofences.values().iterator(); it.hasNext(); ) {
            Registered registered = it.next();
            if ((requestIds != null && requestIds.contains(registered.geofence.requestId))
                    || (pendingIntent != null && pendingIntent.equals(registered.pendingIntent))) {
                it.remove();
            }
        }
        if (geofences.isEmpty() && watchingGeofences) {
            locationManager.removeUpdates(geofenceListener);
            watchingGeofences = false;
        }
    }

    boolean locationAvailable() {
        if (!locationManager.isLocationEnabled()) return false;
        for (String provider : providers()) {
            if (locationManager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    /**
     * Location turned off: as Play services does, every geofence is removed and each PendingIntent gets an event
     * with the error GEOFENCE_NOT_AVAILABLE.
     */
    private synchronized void dropGeofences() {
        List<PendingIntent> pendingIntents = new ArrayList<>();
        for (Registered registered : geofences.values()) {
            if (!pendingIntents.contains(registered.pendingIntent)) pendingIntents.add(registered.pendingIntent);
        }
        removeGeofences(registeredGeofenceIds(), null);
        for (PendingIntent pendingIntent : pendingIntents) {
            try {
                pendingIntent.send(context, 0, new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, GEOFENCE_NOT_AVAILABLE));
            } catch (PendingIntent.CanceledException ignored) {
                // Nothing left to tell.
            }
        }
    }

    /** The request ids of the geofences registered now. */
    synchronized List<String> registeredGeofenceIds() {
        return new ArrayList<>(geofences.keySet());
    }

    /** Compares the fix with every geofence and sends the transitions it makes, one intent per PendingIntent and transition. */
    private synchronized void checkGeofences(Location location) {
        Map<PendingIntent, ArrayList<String>> entered = new LinkedHashMap<>();
        Map<PendingIntent, ArrayList<String>> exited = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (Iterator<Registered> it = geofences.values().iterator(); it.hasNext(); ) {
            Registered registered = it.next();
            if (registered.geofence.expired(now)) {
                it.remove();
                continue;
            }
            boolean inside = registered.geofence.contains(location);
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean report;
            if (registered.inside == null) {
                // The first fix after adding: only the request's initial trigger reports where the device already is.
                report = (registered.initialTrigger & transition) != 0;
            } else {
                report = registered.inside != inside;
            }
            registered.inside = inside;
            if (report && (registered.geofence.transitionTypes & transition) != 0) {
                Map<PendingIntent, ArrayList<String>> target = inside ? entered : exited;
                ArrayList<String> ids = target.get(registered.pendingIntent);
                if (ids == null) target.put(registered.pendingIntent, ids = new ArrayList<>());
                ids.add(registered.geofence.requestId);
            }
        }
        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER, location);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT, location);
    }

    private void send(Map<PendingIntent, ArrayList<String>> transitions, int transition, Location location) {
        for (Map.Entry<PendingIntent, ArrayList<String>> entry : transitions.entrySet()) {
            Intent fillIn = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, entry.getValue())
                    .putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, location);
            try {
                entry.getKey().send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                removeGeofences(null, entry.getKey());
            }
        }
    }

    private static final class Registered {
        final CircularGeofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        /** Whether the last fix was inside; null before the first one. */
        Boolean inside;

        Registered(CircularGeofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }
}
