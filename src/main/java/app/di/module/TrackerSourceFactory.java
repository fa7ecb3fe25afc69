package app.di.module;

import app.groups4.GroupsRepository;
import app.groups.local.LocalGroupsDataSource;

/**
 * Supplies LocalGroupsDataSource from GroupsModule, built from the GroupsRepository the delegate
 * returns.
 */
public final class TrackerSourceFactory
implements k70.c_2<LocalGroupsDataSource> {
    private final l70.a_2<GroupsRepository> delegate;

    public TrackerSourceFactory(l70.a_2<GroupsRepository> delegate) {
        this.delegate = delegate;
    }

    public static TrackerSourceFactory create(l70.a_2<GroupsRepository> delegate) {
        return new TrackerSourceFactory(delegate);
    }

    public static LocalGroupsDataSource provide(GroupsRepository groupsRepository) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideLocalGroupsDataSource(groupsRepository));
    }

    /**
     * The GroupsRepository is fetched on every call before the module runs; nothing is held here.
     */
    @Override
    public LocalGroupsDataSource get() {
        return TrackerSourceFactory.provide(this.delegate.get());
    }
}
