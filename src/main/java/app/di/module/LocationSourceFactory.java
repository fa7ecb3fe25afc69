/*
 * Static helper that builds a LocationProvider from a FusedLocationProviderClient via
 * CheckInModule.provideLocationProvider, rejecting a null result.
 */
package app.di.module;

import app.location4.LocationProvider;

public final class LocationSourceFactory
{
    public static LocationProvider provide(com.google.android.gms.location.FusedLocationProviderClient locationClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInModule.INSTANCE.provideLocationProvider(locationClient));
    }
}
