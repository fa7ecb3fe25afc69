/*
 * Creates PlacesStreamProvider objects backed by a LocalLocationSource. get() obtains the source
 * from the provider on every call and passes it to newInstance, so each call returns a new
 * PlacesStreamProvider.
 */
package app.dashboard;

import app.location2.LocalLocationSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlacesStreamProviderFactory implements Factory<PlacesStreamProvider> {
    /**
     * Read only inside get(), never at construction.
     */
    private final Provider<LocalLocationSource> provider;

    public PlacesStreamProviderFactory(Provider<LocalLocationSource> provider) {
        this.provider = provider;
    }

    public static PlacesStreamProviderFactory create(Provider<LocalLocationSource> provider) {
        return new PlacesStreamProviderFactory(provider);
    }

    public static PlacesStreamProvider newInstance(LocalLocationSource localLocationSource) {
        return new PlacesStreamProvider(localLocationSource);
    }

    @Override
    public PlacesStreamProvider get() {
        return newInstance(this.provider.get());
    }
}
