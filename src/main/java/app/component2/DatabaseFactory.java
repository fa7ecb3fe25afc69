package app.component2;

import app.location2.MapTypeRepository;
import app.location6.MapTypeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<MapTypeRepository> {
    private final Provider<MapTypeLocalDataSource> provider;

    public DatabaseFactory(Provider<MapTypeLocalDataSource> provider) {
        this.provider = provider;
    }

    public static DatabaseFactory create(Provider<MapTypeLocalDataSource> localDataSource) {
        return new DatabaseFactory(localDataSource);
    }

    /**
     * Builds the repository over the given local data source. A null from createMapTypeRepository
     * throws NullPointerException.
     */
    public static MapTypeRepository provideDatabase(MapTypeLocalDataSource localDataSource) {
        return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.createMapTypeRepository(localDataSource));
    }

    @Override
    public MapTypeRepository get() {
        // The source provider is resolved again on each call, so whether one source is shared
        // depends on how it is bound.
        return provideDatabase(provider.get());
    }
}
