package app.di.module;

import app.location.MapTypeRepository;
import app.maptype.MapTypeLocalDataSource;

public final class HelperFactory
implements k70.c_2<MapTypeRepository> {
    /**
     * Static only: the caller supplies the MapTypeLocalDataSource for DataModule.
     */
    public static MapTypeRepository provide(MapTypeLocalDataSource mapTypeLocalDataSource) {
        return k70.f_2.e(DataModule.INSTANCE.provideMapInfoRepository(mapTypeLocalDataSource));
    }
}
