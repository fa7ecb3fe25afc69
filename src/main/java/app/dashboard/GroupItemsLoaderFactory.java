package app.dashboard;

import app.location2.LocationGroupRepository;

import k70.c_2;
import l70.a_2;

/**
 * A new GroupItemsLoader is created on each get() from the location group repository.
 */
public final class GroupItemsLoaderFactory implements c_2<GroupItemsLoader> {
    private final a_2<LocationGroupRepository> provider;

    public GroupItemsLoaderFactory(a_2<LocationGroupRepository> provider) {
        this.provider = provider;
    }

    public static GroupItemsLoaderFactory create(a_2<LocationGroupRepository> provider) {
        return new GroupItemsLoaderFactory(provider);
    }

    /**
     * The repository is forwarded without a null check.
     */
    public static GroupItemsLoader newInstance(LocationGroupRepository locationGroupRepository) {
        return new GroupItemsLoader(locationGroupRepository);
    }

    @Override
    public GroupItemsLoader get() {
        return newInstance(this.provider.get());
    }
}
