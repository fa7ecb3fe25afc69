package app.dashboard;

import app.location2.GeocodingRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() creates a new GetAddressByName on top of the geocoding repository from its provider.
 */
public final class GetAddressByNameFactory implements c_2<GetAddressByName> {
    private final a_2<GeocodingRepository> provider;

    public GetAddressByNameFactory(a_2<GeocodingRepository> provider) {
        this.provider = provider;
    }

    public static GetAddressByNameFactory create(a_2<GeocodingRepository> provider) {
        return new GetAddressByNameFactory(provider);
    }

    /**
     * The repository is forwarded without a check.
     */
    public static GetAddressByName newInstance(GeocodingRepository geocodingRepository) {
        return new GetAddressByName(geocodingRepository);
    }

    @Override
    public GetAddressByName get() {
        return newInstance(this.provider.get());
    }
}
