/*
 * Static helper that builds the app.location2 MapTypeRepository from the app.location6 one via
 * DataModule.provideMapTypeRepository, throwing NullPointerException on null.
 */
package app.di.module;

import app.location2.MapTypeRepository;

public final class HelperFactory
{
    public static MapTypeRepository provide(app.location6.MapTypeRepository mapTypeLocalDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapTypeRepository(mapTypeLocalDataSource));
    }
}
