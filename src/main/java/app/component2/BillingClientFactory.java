/*
 * Supplies MapAnalytics by handing an Analyst to MapModule2.createMapAnalytics. get() takes the
 * Analyst from the stored provider. The static provideBillingClient serves callers that already
 * hold one.
 */
package app.component2;

import analytics.Analyst;
import app.map.analytics.MapAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingClientFactory implements Factory<MapAnalytics> {
    private final Provider<Analyst> provider;

    public BillingClientFactory(Provider<Analyst> provider) {
        this.provider = provider;
    }

    public static BillingClientFactory create(Provider<Analyst> provider) {
        return new BillingClientFactory(provider);
    }

    public static MapAnalytics provideBillingClient(Analyst provider) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createMapAnalytics(provider));
    }

    @Override
    public MapAnalytics get() {
        // Asks the provider for an Analyst on every call, and keeps nothing between calls.
        return provideBillingClient(provider.get());
    }
}
