/*
 * Static helper that builds a CompletableProvider from the TrackerDatabase and the app.location2
 * MapTypeRepository via DataModule.provideCompletableProvider. A null module result throws
 * NullPointerException.
 */
package app.di.module;

import app.location2.MapTypeRepository;
import app.profile.data.CompletableProvider;
import com.dradario.familytracker.db.TrackerDatabase;

public final class DaoFactory
{
    public static CompletableProvider provide(TrackerDatabase trackerDatabase, MapTypeRepository mapTypeRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCompletableProvider(trackerDatabase, mapTypeRepository));
    }
}
