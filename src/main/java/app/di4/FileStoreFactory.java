package app.di4;

import android.content.Context;
import app.promo6.BatteryLevelProvider;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the BatteryLevelProvider from DataModule2.provideContextHelper and a Context. It has
 * the same shape as DatabaseFactory, and the Context is queried on every get().
 */
public final class FileStoreFactory implements c_2<BatteryLevelProvider> {
    private final DataModule2 module;
    private final a_2<Context> context;

    public FileStoreFactory(DataModule2 module, a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FileStoreFactory create(DataModule2 module, a_2<Context> context) {
        return new FileStoreFactory(module, context);
    }

    public static BatteryLevelProvider provide(DataModule2 module, Context context) {
        return f_2.e(module.provideContextHelper(context));
    }

    @Override
    public BatteryLevelProvider get() {
        return provide(module, context.get());
    }
}
