/*
 * Dagger factory that builds a LocationSettingsChecker from a PromoFeatureRepository and an
 * ActivityHost through PlacesModule.provideLocationSettingsChecker. get() resolves both providers
 * in that order and passes the results to the static provide.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.location4.LocationSettingsChecker;
import app.promo8.PromoFeatureRepository;

public final class PolicyFactory
implements dagger.internal.Factory<LocationSettingsChecker> {
    /**
     * Supplies the PromoFeatureRepository argument.
     */
    private final javax.inject.Provider<PromoFeatureRepository> busProvider;
    /**
     * Supplies the ActivityHost argument.
     */
    private final javax.inject.Provider<ActivityHost> repositoryProvider;

    public PolicyFactory(javax.inject.Provider<PromoFeatureRepository> busProvider, javax.inject.Provider<ActivityHost> repositoryProvider) {
        this.busProvider = busProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PolicyFactory create(javax.inject.Provider<PromoFeatureRepository> busProvider, javax.inject.Provider<ActivityHost> repositoryProvider) {
        return new PolicyFactory(busProvider, repositoryProvider);
    }

    public static LocationSettingsChecker provide(PromoFeatureRepository promoFeatureRepository, ActivityHost activityHost) {
        // The promo feature repository comes first and the activity host second, matching the
        // module method; a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideLocationSettingsChecker(promoFeatureRepository, activityHost));
    }

    @Override
    public LocationSettingsChecker get() {
        return PolicyFactory.provide(this.busProvider.get(), this.repositoryProvider.get());
    }
}
