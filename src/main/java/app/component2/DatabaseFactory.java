/*
 * Wraps the app.location6 MapTypeRepository, which ContextProviderFactory produces, into the
 * app.location2 MapTypeRepository through MapModule2.createMapTypeRepository. The input type is
 * written fully qualified because the import already uses the simple name for the output type.
 */
package app.component2;

import app.location2.MapTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<MapTypeRepository> {
    private final Provider<app.location6.MapTypeRepository> provider;

    public DatabaseFactory(Provider<app.location6.MapTypeRepository> provider) {
        this.provider = provider;
    }

    public static DatabaseFactory create(Provider<app.location6.MapTypeRepository> localDataSource) {
        return new DatabaseFactory(localDataSource);
    }

    public static MapTypeRepository provideDatabase(app.location6.MapTypeRepository localDataSource) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createMapTypeRepository(localDataSource));
    }

    @Override
    public MapTypeRepository get() {
        // Resolves the local source on each call; the module result must be non-null.
        return provideDatabase(provider.get());
    }
}
