package app.ads;

import analytics.Analyst;

/**
 * Supplies a RewardedAdTracker, not a ViewModel. Each get() resolves the Analyst again and builds
 * a new tracker with new.
 */
public final class ViewModelProviderFactory implements k70.c_2<RewardedAdTracker> {

    private final l70.a_2<Analyst> analystProvider;

    public ViewModelProviderFactory(l70.a_2<Analyst> analystProvider) {
        this.analystProvider = analystProvider;
    }

    public static ViewModelProviderFactory create(l70.a_2<Analyst> analystProvider) {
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
