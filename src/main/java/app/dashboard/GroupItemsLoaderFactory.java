/*
 * Creates GroupItemsLoader objects around a LocationGroupRepository. The stored provider is read
 * only when get() is called, and each call builds a new loader through newInstance.
 */
package app.dashboard;

import app.location2.LocationGroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupItemsLoaderFactory implements Factory<GroupItemsLoader> {
    private final Provider<LocationGroupRepository> provider;

    public GroupItemsLoaderFactory(Provider<LocationGroupRepository> provider) {
        this.provider = provider;
    }

    public static GroupItemsLoaderFactory create(Provider<LocationGroupRepository> provider) {
        return new GroupItemsLoaderFactory(provider);
    }

    /**
     * Usable without a provider when the repository is already available.
     */
    public static GroupItemsLoader newInstance(LocationGroupRepository locationGroupRepository) {
        return new GroupItemsLoader(locationGroupRepository);
    }

    @Override
    public GroupItemsLoader get() {
        return newInstance(this.provider.get());
    }
}
