/*
 * Supplies GetAddressByName objects backed by a GeocodingRepository. get() fetches the repository
 * from the provider on each call and builds a new instance via newInstance, so two calls give two
 * distinct objects that may still share one repository.
 */
package app.dashboard;

import app.location2.GeocodingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAddressByNameFactory implements Factory<GetAddressByName> {
    private final Provider<GeocodingRepository> provider;

    public GetAddressByNameFactory(Provider<GeocodingRepository> provider) {
        this.provider = provider;
    }

    public static GetAddressByNameFactory create(Provider<GeocodingRepository> provider) {
        return new GetAddressByNameFactory(provider);
    }

    public static GetAddressByName newInstance(GeocodingRepository geocodingRepository) {
        return new GetAddressByName(geocodingRepository);
    }

    @Override
    public GetAddressByName get() {
        return newInstance(this.provider.get());
    }
}
