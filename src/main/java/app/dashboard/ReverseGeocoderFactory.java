package app.dashboard;

import app.location2.GeocodingRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() wraps the current geocoding repository in a new ReverseGeocoder.
 */
public final class ReverseGeocoderFactory implements c_2<ReverseGeocoder> {
    private final a_2<GeocodingRepository> provider;

    public ReverseGeocoderFactory(a_2<GeocodingRepository> provider) {
        this.provider = provider;
    }

    public static ReverseGeocoderFactory create(a_2<GeocodingRepository> provider) {
        return new ReverseGeocoderFactory(provider);
    }

    /**
     * The repository is passed on without a check.
     */
    public static ReverseGeocoder newInstance(GeocodingRepository geocodingRepository) {
        return new ReverseGeocoder(geocodingRepository);
    }

    @Override
    public ReverseGeocoder get() {
        return newInstance(this.provider.get());
    }
}
