/*
 * Supplies BatteryPushStorage from DataModule2.provideContextStore, given the stored module and a
 * Context resolved on every get().
 */
package app.di4;

import android.content.Context;
import app.promo6.BatteryPushStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<BatteryPushStorage> {
    private final DataModule2 module;
    private final Provider<Context> context;

    public DatabaseFactory(DataModule2 module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static DatabaseFactory create(DataModule2 module, Provider<Context> context) {
        return new DatabaseFactory(module, context);
    }

    public static BatteryPushStorage provide(DataModule2 module, Context context) {
        // This method takes the same DataModule2 and Context inputs as FileStoreFactory but calls
        // provideContextStore instead. A null return throws here rather than reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(module.provideContextStore(context));
    }

    @Override
    public BatteryPushStorage get() {
        return provide(module, context.get());
    }
}
