/*
 * Supplies ReverseGeocoder objects backed by a GeocodingRepository. Each get() call resolves the
 * repository from the stored provider and builds a fresh ReverseGeocoder through newInstance, so
 * the provider decides whether instances share the repository.
 */
package app.dashboard;

import app.location2.GeocodingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReverseGeocoderFactory implements Factory<ReverseGeocoder> {
    private final Provider<GeocodingRepository> provider;

    public ReverseGeocoderFactory(Provider<GeocodingRepository> provider) {
        this.provider = provider;
    }

    public static ReverseGeocoderFactory create(Provider<GeocodingRepository> provider) {
        return new ReverseGeocoderFactory(provider);
    }

    public static ReverseGeocoder newInstance(GeocodingRepository geocodingRepository) {
        return new ReverseGeocoder(geocodingRepository);
    }

    @Override
    public ReverseGeocoder get() {
        return newInstance(this.provider.get());
    }
}
