/*
 * Implements Dagger's Factory for RewardedAdTracker. Each get() resolves the stored Analyst
 * provider at that moment and builds a new tracker. create wraps a provider, and newInstance
 * builds a tracker directly from an Analyst.
 */
package app.ads;

import analytics.Analyst;

public final class ViewModelProviderFactory implements dagger.internal.Factory<RewardedAdTracker> {

    private final javax.inject.Provider<Analyst> analystProvider;

    public ViewModelProviderFactory(javax.inject.Provider<Analyst> analystProvider) {
        this.analystProvider = analystProvider;
    }

    public static ViewModelProviderFactory create(javax.inject.Provider<Analyst> analystProvider) {
        return new ViewModelProviderFactory(analystProvider);
    }

    public static RewardedAdTracker newInstance(Analyst analyst) {
        return new RewardedAdTracker(analyst);
    }

    @Override
    public RewardedAdTracker get() {
        return newInstance(analystProvider.get());
    }
}
