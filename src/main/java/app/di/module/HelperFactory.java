package app.di.module;

import app.location.MapTypeRepository;

public final class HelperFactory
implements dagger.internal.Factory<MapTypeRepository> {
    /**
     * Static only: the caller supplies the MapTypeLocalDataSource for DataModule.
     */
    public static MapTypeRepository provide(app.location6.MapTypeRepository mapTypeLocalDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapInfoRepository(mapTypeLocalDataSource));
    }
}
