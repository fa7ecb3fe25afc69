package app.di4;

import android.content.Context;
import app.promo6.BatteryPushStorage;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the BatteryPushStorage from DataModule2.provideContextStore and a Context. The Context
 * provider is queried on every get(), and nothing is cached.
 */
public final class DatabaseFactory implements c_2<BatteryPushStorage> {
    private final DataModule2 module;
    private final a_2<Context> context;

    public DatabaseFactory(DataModule2 module, a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static DatabaseFactory create(DataModule2 module, a_2<Context> context) {
        return new DatabaseFactory(module, context);
    }

    public static BatteryPushStorage provide(DataModule2 module, Context context) {
        return f_2.e(module.provideContextStore(context));
    }

    @Override
    public BatteryPushStorage get() {
        return provide(module, context.get());
    }
}
