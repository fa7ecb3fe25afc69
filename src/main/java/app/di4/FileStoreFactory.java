/*
 * Supplies BatteryLevelProvider from DataModule2.provideContextHelper, using the stored module and
 * a Context fetched anew on each get().
 */
package app.di4;

import android.content.Context;
import app.promo6.BatteryLevelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileStoreFactory implements Factory<BatteryLevelProvider> {
    private final DataModule2 module;
    private final Provider<Context> context;

    public FileStoreFactory(DataModule2 module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FileStoreFactory create(DataModule2 module, Provider<Context> context) {
        return new FileStoreFactory(module, context);
    }

    public static BatteryLevelProvider provide(DataModule2 module, Context context) {
        // This method takes the same inputs as DatabaseFactory but calls a different module
        // method. checkNotNullFromProvides throws if provideContextHelper yields null, so no
        // caller sees a null BatteryLevelProvider.
        return Preconditions.checkNotNullFromProvides(module.provideContextHelper(context));
    }

    @Override
    public BatteryLevelProvider get() {
        return provide(module, context.get());
    }
}
