package app.di.module;

import app.groups4.GroupsRepository;
import com.dradario.familytracker.db.TrackerDatabase;

/**
 * Supplies GroupsRepository from GroupsModule, built from the TrackerDatabase the delegate
 * returns.
 */
public final class TrackerDaoFactory
implements k70.c_2<GroupsRepository> {
    private final l70.a_2<TrackerDatabase> delegate;

    public TrackerDaoFactory(l70.a_2<TrackerDatabase> delegate) {
        this.delegate = delegate;
    }

    public static TrackerDaoFactory create(l70.a_2<TrackerDatabase> delegate) {
        return new TrackerDaoFactory(delegate);
    }

    public static GroupsRepository provide(TrackerDatabase trackerDatabase) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideGroupsDao(trackerDatabase));
    }

    /**
     * The database is looked up on each call before the module runs; this class caches nothing.
     */
    @Override
    public GroupsRepository get() {
        return TrackerDaoFactory.provide(this.delegate.get());
    }
}
