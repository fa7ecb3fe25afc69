package app.di.module;

import android.content.Context;
import app.maptype.MapTypeLocalDataSource;

public final class ContextHelperFactory
implements dagger.internal.Factory<MapTypeLocalDataSource> {
    /**
     * Static only: the caller supplies the Context for DataModule.
     */
    public static MapTypeLocalDataSource provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapTypeLocalDataSource(context));
    }
}
