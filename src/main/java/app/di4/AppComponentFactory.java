package app.di4;

import android.app.Application;
import analytics.Analyst;
import app.billing.PremiumStatusTracker;
import app.billing.Purchaser;
import app.consent.OnboardingFlow;
import app.nps.NpsScoreFlow;
import app.premium2.PremiumPromoController;
import app.premium2.SuperPremiumPromoController;
import app.promo5.ConfigHelper;
import app.promo7.AbSegmentTracker;
import app.promo7.PromoEventsGate;
import app.promo8.OrganicInstallAttribute;
import app.review.InAppReviewFlow;
import app.storage.SessionStore;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the ConfigHelper from PromoModule using thirteen dependencies. The module is held
 * directly, while every dependency stays behind a provider until get().
 */
public final class AppComponentFactory implements c_2<ConfigHelper> {
    private final PromoModule module;
    private final a_2<Application> application;
    private final a_2<Analyst> tokenStore;
    private final a_2<SessionStore> sessionStore;
    private final a_2<PromoEventsGate> clock;
    private final a_2<PremiumPromoController> logger;
    private final a_2<SuperPremiumPromoController> analytics;
    private final a_2<InAppReviewFlow> network;
    private final a_2<NpsScoreFlow> scheduler;
    private final a_2<AbSegmentTracker> preferences;
    private final a_2<PremiumStatusTracker> settings;
    private final a_2<Purchaser> policy;
    private final a_2<OrganicInstallAttribute> notifier;
    private final a_2<OnboardingFlow> session;

    /**
     * Each parameter is stored under the field of the same name. The names do not follow the types
     * (tokenStore holds an Analyst, clock a PromoEventsGate), so pair fields and parameters by
     * type when editing.
     */
    public AppComponentFactory(PromoModule module, a_2<Application> application, a_2<Analyst> tokenStore, a_2<SessionStore> sessionStore, a_2<PromoEventsGate> clock, a_2<PremiumPromoController> logger, a_2<SuperPremiumPromoController> analytics, a_2<InAppReviewFlow> network, a_2<NpsScoreFlow> scheduler, a_2<AbSegmentTracker> preferences, a_2<PremiumStatusTracker> settings, a_2<Purchaser> policy, a_2<OrganicInstallAttribute> notifier, a_2<OnboardingFlow> session) {
        this.module = module;
        this.application = application;
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.logger = logger;
        this.analytics = analytics;
        this.network = network;
        this.scheduler = scheduler;
        this.preferences = preferences;
        this.settings = settings;
        this.policy = policy;
        this.notifier = notifier;
        this.session = session;
    }

    public static AppComponentFactory create(PromoModule module, a_2<Application> application, a_2<Analyst> tokenStore, a_2<SessionStore> sessionStore, a_2<PromoEventsGate> clock, a_2<PremiumPromoController> logger, a_2<SuperPremiumPromoController> analytics, a_2<InAppReviewFlow> network, a_2<NpsScoreFlow> scheduler, a_2<AbSegmentTracker> preferences, a_2<PremiumStatusTracker> settings, a_2<Purchaser> policy, a_2<OrganicInstallAttribute> notifier, a_2<OnboardingFlow> session) {
        return new AppComponentFactory(module, application, tokenStore, sessionStore, clock, logger, analytics, network, scheduler, preferences, settings, policy, notifier, session);
    }

    /**
     * Takes already-resolved values, so a caller holding instances can build a ConfigHelper
     * without creating this factory.
     */
    public static ConfigHelper provide(PromoModule module, Application application, Analyst tokenStore, SessionStore sessionStore, PromoEventsGate clock, PremiumPromoController logger, SuperPremiumPromoController analytics, InAppReviewFlow network, NpsScoreFlow scheduler, AbSegmentTracker preferences, PremiumStatusTracker settings, Purchaser policy, OrganicInstallAttribute notifier, OnboardingFlow session) {
        return f_2.e(module.provideConfigHelper(application, tokenStore, sessionStore, clock, logger, analytics, network, scheduler, preferences, settings, policy, notifier, session));
    }

    @Override
    public ConfigHelper get() {
        // Java evaluates arguments left to right, so on every call the providers are queried in
        // parameter order, application first and session last.
        return provide(module, application.get(), tokenStore.get(), sessionStore.get(), clock.get(), logger.get(), analytics.get(), network.get(), scheduler.get(), preferences.get(), settings.get(), policy.get(), notifier.get(), session.get());
    }
}
