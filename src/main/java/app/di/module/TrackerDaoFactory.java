/*
 * Dagger factory that builds the app.groups4 GroupsRepository from the TrackerDatabase through
 * GroupsModule.provideGroupsRepository. TrackerSourceFactory takes this type as its input. get()
 * resolves the database and delegates to the static provide.
 */
package app.di.module;

import app.groups4.GroupsRepository;
import com.dradario.familytracker.db.TrackerDatabase;

public final class TrackerDaoFactory
implements dagger.internal.Factory<GroupsRepository> {
    private final javax.inject.Provider<TrackerDatabase> delegate;

    public TrackerDaoFactory(javax.inject.Provider<TrackerDatabase> delegate) {
        this.delegate = delegate;
    }

    public static TrackerDaoFactory create(javax.inject.Provider<TrackerDatabase> delegate) {
        return new TrackerDaoFactory(delegate);
    }

    public static GroupsRepository provide(TrackerDatabase trackerDatabase) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupsRepository(trackerDatabase));
    }

    @Override
    public GroupsRepository get() {
        return TrackerDaoFactory.provide(this.delegate.get());
    }
}
