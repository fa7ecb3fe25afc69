package app.di.module;

import app.activity.ActivityHost;
import app.location4.LocationSettingsChecker;
import app.promo8.PromoFeatureRepository;

/**
 * Supplies LocationSettingsChecker from PlacesModule, built from a PromoFeatureRepository and an
 * ActivityHost.
 */
public final class PolicyFactory
implements k70.c_2<LocationSettingsChecker> {
    private final l70.a_2<PromoFeatureRepository> busProvider;
    private final l70.a_2<ActivityHost> repositoryProvider;

    public PolicyFactory(l70.a_2<PromoFeatureRepository> busProvider, l70.a_2<ActivityHost> repositoryProvider) {
        this.busProvider = busProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PolicyFactory create(l70.a_2<PromoFeatureRepository> busProvider, l70.a_2<ActivityHost> repositoryProvider) {
        return new PolicyFactory(busProvider, repositoryProvider);
    }

    /**
     * The PromoFeatureRepository comes first and the ActivityHost second, matching
     * provideLocationProvider.
     */
    public static LocationSettingsChecker provide(PromoFeatureRepository promoFeatureRepository, ActivityHost activityHost) {
        return k70.f_2.e(PlacesModule.INSTANCE.provideLocationProvider(promoFeatureRepository, activityHost));
    }

    /**
     * Both providers are read on each call, in that order; no checker is kept.
     */
    @Override
    public LocationSettingsChecker get() {
        return PolicyFactory.provide(this.busProvider.get(), this.repositoryProvider.get());
    }
}
