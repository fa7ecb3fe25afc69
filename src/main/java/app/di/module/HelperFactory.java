package app.di.module;

import app.location.MapTypeRepository;
import app.maptype.MapTypeLocalDataSource;

public final class HelperFactory
implements dagger.internal.Factory<MapTypeRepository> {
    /**
     * Static only: the caller supplies the MapTypeLocalDataSource for DataModule.
     */
    public static MapTypeRepository provide(MapTypeLocalDataSource mapTypeLocalDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapInfoRepository(mapTypeLocalDataSource));
    }
}
