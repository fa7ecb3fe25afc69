package app.di.module;

import android.content.Context;
import app.maptype.MapTypeLocalDataSource;

public final class ContextHelperFactory
implements k70.c_2<MapTypeLocalDataSource> {
    /**
     * Static only: the caller supplies the Context for DataModule.
     */
    public static MapTypeLocalDataSource provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideMapTypeLocalDataSource(context));
    }
}
