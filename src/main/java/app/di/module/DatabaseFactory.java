/*
 * Dagger factory that builds a GroupLocationStore from the TrackerDatabase through
 * GroupsModule.provideGroupLocationStore. get() resolves the database provider and delegates to
 * the static provide, which rejects null.
 */
package app.di.module;

import app.data.GroupLocationStore;
import com.dradario.familytracker.db.TrackerDatabase;

public final class DatabaseFactory
implements dagger.internal.Factory<GroupLocationStore> {
    private final javax.inject.Provider<TrackerDatabase> delegate;

    public DatabaseFactory(javax.inject.Provider<TrackerDatabase> delegate) {
        this.delegate = delegate;
    }

    public static DatabaseFactory create(javax.inject.Provider<TrackerDatabase> delegate) {
        return new DatabaseFactory(delegate);
    }

    public static GroupLocationStore provide(TrackerDatabase trackerDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupLocationStore(trackerDatabase));
    }

    @Override
    public GroupLocationStore get() {
        // The database is looked up on each call, and this class keeps no GroupLocationStore
        // between calls.
        return DatabaseFactory.provide(this.delegate.get());
    }
}
