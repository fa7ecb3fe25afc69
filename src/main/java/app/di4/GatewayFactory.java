/*
 * The constructor stores two Providers, get() resolves them in order, and the static provide
 * forwards both to the shared AnalyticsModule instance.
 */
package app.di4;

import analytics.Analyst;
import app.tracking2.ValueHolder;
import app.analytics2.EventLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EventLogger from AnalyticsModule.providePurchaseTracker, combining an Analyst, the type
 * StorageFactory supplies, with a ValueHolder. Both are resolved on each get().
 */
public final class GatewayFactory implements Factory<EventLogger> {
    /**
     * source holds the Analyst and target the ValueHolder. They are passed first and second,
     * matching the parameter order of providePurchaseTracker.
     */
    private final Provider<Analyst> source;
    private final Provider<ValueHolder> target;

    public GatewayFactory(Provider<Analyst> source, Provider<ValueHolder> target) {
        this.source = source;
        this.target = target;
    }

    public static GatewayFactory create(Provider<Analyst> source, Provider<ValueHolder> target) {
        return new GatewayFactory(source, target);
    }

    public static EventLogger provide(Analyst analyst, ValueHolder valueHolder) {
        // A null from providePurchaseTracker is turned into an exception before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePurchaseTracker(analyst, valueHolder));
    }

    @Override
    public EventLogger get() {
        return provide(source.get(), target.get());
    }
}
