/*
 * Static helper that builds the app.location6 MapTypeRepository from a Context via
 * DataModule.provideMapTypeLocalDataSource, throwing NullPointerException on a null result.
 */
package app.di.module;

import android.content.Context;
import app.location6.MapTypeRepository;

public final class ContextHelperFactory
{
    public static MapTypeRepository provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapTypeLocalDataSource(context));
    }
}
