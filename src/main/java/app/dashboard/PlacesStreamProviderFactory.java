package app.dashboard;

import app.location2.LocalLocationSource;

import k70.c_2;
import l70.a_2;

/**
 * Yields a new PlacesStreamProvider per get(). Its local location source is fetched from the
 * provider on each call.
 */
public final class PlacesStreamProviderFactory implements c_2<PlacesStreamProvider> {
    private final a_2<LocalLocationSource> provider;

    public PlacesStreamProviderFactory(a_2<LocalLocationSource> provider) {
        this.provider = provider;
    }

    public static PlacesStreamProviderFactory create(a_2<LocalLocationSource> provider) {
        return new PlacesStreamProviderFactory(provider);
    }

    /**
     * The source is forwarded unchanged.
     */
    public static PlacesStreamProvider newInstance(LocalLocationSource localLocationSource) {
        return new PlacesStreamProvider(localLocationSource);
    }

    @Override
    public PlacesStreamProvider get() {
        return newInstance(this.provider.get());
    }
}
