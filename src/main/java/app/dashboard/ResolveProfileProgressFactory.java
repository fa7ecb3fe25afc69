package app.dashboard;

import app.promo6.AnalyticsEvents;
import app.profile.data.PremiumRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() builds a new ResolveProfileProgress from a premium repository and analytics events.
 */
public final class ResolveProfileProgressFactory implements c_2<ResolveProfileProgress> {
    private final a_2<PremiumRepository> firstProvider;
    private final a_2<AnalyticsEvents> secondProvider;

    public ResolveProfileProgressFactory(a_2<PremiumRepository> firstProvider, a_2<AnalyticsEvents> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ResolveProfileProgressFactory create(a_2<PremiumRepository> firstProvider, a_2<AnalyticsEvents> secondProvider) {
        return new ResolveProfileProgressFactory(firstProvider, secondProvider);
    }

    /**
     * Order matters: premium repository first, analytics second, as the AddReaction constructor
     * expects its own order.
     */
    public static ResolveProfileProgress newInstance(PremiumRepository premiumRepository, AnalyticsEvents analyticsEvents) {
        return new ResolveProfileProgress(premiumRepository, analyticsEvents);
    }

    @Override
    public ResolveProfileProgress get() {
        // The premium provider is queried before the analytics provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
