/*
 * Builds the ConfigHelper by passing an Application and twelve other dependencies to
 * PromoModule.providePromoConfigHelper. The constructor stores one Provider per input. get()
 * resolves every one of them on each call and hands the results, with the stored module, to the
 * static provide method. Several inputs match what sibling factories supply: StorageFactory the
 * Analyst, AuthServiceFactory the PremiumPromoController, PolicyFactory the NpsScoreFlow and
 * SessionFactory the OrganicInstallAttribute. UserRepositoryFactory in turn consumes the
 * ConfigHelper made here.
 */
package app.di4;

import android.app.Application;
import analytics.Analyst;
import app.billing.PremiumStatusTracker;
import app.billing.Purchaser;
import pushpermission.PushRequestPermissionResultHandler;
import app.nps.NpsScoreFlow;
import app.premium2.PremiumPromoController;
import app.premium2.SuperPremiumPromoController;
import app.promo5.ConfigHelper;
import app.promo7.AbSegmentTracker;
import app.promo7.PromoEventsGate;
import app.promo8.OrganicInstallAttribute;
import app.review.InAppReviewFlow;
import app.promo.PromoAnalyticsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentFactory implements Factory<ConfigHelper> {
    /**
     * The module is held directly rather than through a Provider, so the same PromoModule object
     * serves every get(). A null module fails with a NullPointerException only when provide runs.
     */
    private final PromoModule module;
    private final Provider<Application> application;
    /**
     * Field names do not describe their contents: tokenStore carries the Analyst, clock the
     * PromoEventsGate and session the PushRequestPermissionResultHandler. Match fields to module
     * parameters by type and position, not by name.
     */
    private final Provider<Analyst> tokenStore;
    private final Provider<PromoAnalyticsListener> sessionStore;
    private final Provider<PromoEventsGate> clock;
    private final Provider<PremiumPromoController> logger;
    private final Provider<SuperPremiumPromoController> analytics;
    private final Provider<InAppReviewFlow> network;
    private final Provider<NpsScoreFlow> scheduler;
    private final Provider<AbSegmentTracker> preferences;
    private final Provider<PremiumStatusTracker> settings;
    private final Provider<Purchaser> policy;
    private final Provider<OrganicInstallAttribute> notifier;
    private final Provider<PushRequestPermissionResultHandler> session;

    public AppComponentFactory(PromoModule module, Provider<Application> application, Provider<Analyst> tokenStore, Provider<PromoAnalyticsListener> sessionStore, Provider<PromoEventsGate> clock, Provider<PremiumPromoController> logger, Provider<SuperPremiumPromoController> analytics, Provider<InAppReviewFlow> network, Provider<NpsScoreFlow> scheduler, Provider<AbSegmentTracker> preferences, Provider<PremiumStatusTracker> settings, Provider<Purchaser> policy, Provider<OrganicInstallAttribute> notifier, Provider<PushRequestPermissionResultHandler> session) {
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

    public static AppComponentFactory create(PromoModule module, Provider<Application> application, Provider<Analyst> tokenStore, Provider<PromoAnalyticsListener> sessionStore, Provider<PromoEventsGate> clock, Provider<PremiumPromoController> logger, Provider<SuperPremiumPromoController> analytics, Provider<InAppReviewFlow> network, Provider<NpsScoreFlow> scheduler, Provider<AbSegmentTracker> preferences, Provider<PremiumStatusTracker> settings, Provider<Purchaser> policy, Provider<OrganicInstallAttribute> notifier, Provider<PushRequestPermissionResultHandler> session) {
        return new AppComponentFactory(module, application, tokenStore, sessionStore, clock, logger, analytics, network, scheduler, preferences, settings, policy, notifier, session);
    }

    public static ConfigHelper provide(PromoModule module, Application application, Analyst tokenStore, PromoAnalyticsListener sessionStore, PromoEventsGate clock, PremiumPromoController logger, SuperPremiumPromoController analytics, InAppReviewFlow network, NpsScoreFlow scheduler, AbSegmentTracker preferences, PremiumStatusTracker settings, Purchaser policy, OrganicInstallAttribute notifier, PushRequestPermissionResultHandler session) {
        // If providePromoConfigHelper returns null, checkNotNullFromProvides throws instead of
        // passing null on to injection sites.
        return Preconditions.checkNotNullFromProvides(module.providePromoConfigHelper(application, tokenStore, sessionStore, clock, logger, analytics, network, scheduler, preferences, settings, policy, notifier, session));
    }

    @Override
    public ConfigHelper get() {
        // Java evaluates these arguments left to right, so application.get() runs first and
        // session.get() last. If any Provider throws, the ones after it are never called and
        // provide is not reached.
        return provide(module, application.get(), tokenStore.get(), sessionStore.get(), clock.get(), logger.get(), analytics.get(), network.get(), scheduler.get(), preferences.get(), settings.get(), policy.get(), notifier.get(), session.get());
    }
}
