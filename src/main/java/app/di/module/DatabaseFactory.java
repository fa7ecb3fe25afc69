package app.di.module;

import app.data.GroupLocationStore;
import com.dradario.familytracker.db.TrackerDatabase;

/**
 * Supplies GroupLocationStore from GroupsModule, built from the TrackerDatabase the delegate
 * returns.
 */
public final class DatabaseFactory
implements k70.c_2<GroupLocationStore> {
    private final l70.a_2<TrackerDatabase> delegate;

    public DatabaseFactory(l70.a_2<TrackerDatabase> delegate) {
        this.delegate = delegate;
    }

    public static DatabaseFactory create(l70.a_2<TrackerDatabase> delegate) {
        return new DatabaseFactory(delegate);
    }

    public static GroupLocationStore provide(TrackerDatabase trackerDatabase) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideGroupPlacesDao(trackerDatabase));
    }

    /**
     * Each call looks up the database and calls the module again; nothing is cached.
     */
    @Override
    public GroupLocationStore get() {
        return DatabaseFactory.provide(this.delegate.get());
    }
}
