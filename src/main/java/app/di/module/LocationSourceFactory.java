package app.di.module;

import app.location4.LocationProvider;

public final class LocationSourceFactory
implements k70.c_2<LocationProvider> {
    /**
     * Static only: the caller passes the location client straight to CheckInModule.
     */
    public static LocationProvider provide(com.google.android.gms.location.f_2 locationClient) {
        return k70.f_2.e(CheckInModule.INSTANCE.provideLastLocationDataSource(locationClient));
    }
}
