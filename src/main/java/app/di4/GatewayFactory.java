package app.di4;

import analytics.Analyst;
import app.tracking2.ValueHolder;
import logging.Logger2;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies Logger2 from AnalyticsModule.providePurchaseTracker, combining an Analyst, the type
 * StorageFactory supplies, with a ValueHolder. Both are resolved on each get().
 */
public final class GatewayFactory implements c_2<Logger2> {
    private final a_2<Analyst> source;
    private final a_2<ValueHolder> target;

    public GatewayFactory(a_2<Analyst> source, a_2<ValueHolder> target) {
        this.source = source;
        this.target = target;
    }

    public static GatewayFactory create(a_2<Analyst> source, a_2<ValueHolder> target) {
        return new GatewayFactory(source, target);
    }

    public static Logger2 provide(Analyst analyst, ValueHolder valueHolder) {
        return f_2.e(AnalyticsModule.INSTANCE.providePurchaseTracker(analyst, valueHolder));
    }

    @Override
    public Logger2 get() {
        return provide(source.get(), target.get());
    }
}
