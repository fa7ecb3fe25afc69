/*
 * Builds ResolveProfileProgress objects from a PremiumRepository and an AnalyticsEvents instance.
 * The constructor keeps both providers. get() resolves the premium repository first and the
 * analytics dependency second, then newInstance passes them to the ResolveProfileProgress
 * constructor, so each call yields a new object.
 */
package app.dashboard;

import app.promo6.AnalyticsEvents;
import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveProfileProgressFactory implements Factory<ResolveProfileProgress> {
    /**
     * A null provider is not caught here and fails with a NullPointerException at get().
     */
    private final Provider<PremiumRepository> firstProvider;
    private final Provider<AnalyticsEvents> secondProvider;

    public ResolveProfileProgressFactory(Provider<PremiumRepository> firstProvider, Provider<AnalyticsEvents> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ResolveProfileProgressFactory create(Provider<PremiumRepository> firstProvider, Provider<AnalyticsEvents> secondProvider) {
        return new ResolveProfileProgressFactory(firstProvider, secondProvider);
    }

    public static ResolveProfileProgress newInstance(PremiumRepository premiumRepository, AnalyticsEvents analyticsEvents) {
        return new ResolveProfileProgress(premiumRepository, analyticsEvents);
    }

    @Override
    public ResolveProfileProgress get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
