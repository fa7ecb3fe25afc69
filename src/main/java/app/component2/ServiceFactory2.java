/*
 * Supplies a HistoryListBuilder made by HistoryModule.provideHistoryLoadMore from an
 * ObserverRegistry. get() fetches the registry from its provider each time. The static
 * provideService serves callers that already hold one.
 */
package app.component2;

import app.history3.HistoryListBuilder;
import app.history3.ObserverRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<HistoryListBuilder> {
    private final Provider<ObserverRegistry> provider;

    public ServiceFactory2(Provider<ObserverRegistry> provider) {
        this.provider = provider;
    }

    public static ServiceFactory2 create(Provider<ObserverRegistry> observerRegistry) {
        return new ServiceFactory2(observerRegistry);
    }

    public static HistoryListBuilder provideService(ObserverRegistry observerRegistry) {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryLoadMore(observerRegistry));
    }

    @Override
    public HistoryListBuilder get() {
        // Resolves the registry on every call; a null module result raises NullPointerException.
        return provideService(provider.get());
    }
}
