package app.di4;

import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressStateSupplier;
import app.flow.FlowNavigator;
import app.limits.ActiveGroupPremium;
import app.onboarding.providers.OnboardingStreamProvider;
import app.premium2.PremiumPromoController;
import app.premium2.PremiumPromoShowResolver;
import app.storage.FlowControllerStorage;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the PremiumPromoController from PromoModule and seven dependencies. AppComponentFactory
 * takes this type as its logger dependency.
 */
public final class AuthServiceFactory implements c_2<PremiumPromoController> {
    private final PromoModule module;
    private final a_2<FlowControllerStorage> config;
    private final a_2<FlowNavigator> store;
    private final a_2<OnboardingStreamProvider> tokens;
    private final a_2<ProfileFlagSync> clock;
    private final a_2<ProfileProgressStateSupplier> session;
    private final a_2<PremiumPromoShowResolver> client;
    private final a_2<ActiveGroupPremium> logger;

    public AuthServiceFactory(PromoModule module, a_2<FlowControllerStorage> config, a_2<FlowNavigator> store, a_2<OnboardingStreamProvider> tokens, a_2<ProfileFlagSync> clock, a_2<ProfileProgressStateSupplier> session, a_2<PremiumPromoShowResolver> client, a_2<ActiveGroupPremium> logger) {
        this.module = module;
        this.config = config;
        this.store = store;
        this.tokens = tokens;
        this.clock = clock;
        this.session = session;
        this.client = client;
        this.logger = logger;
    }

    public static AuthServiceFactory create(PromoModule module, a_2<FlowControllerStorage> config, a_2<FlowNavigator> store, a_2<OnboardingStreamProvider> tokens, a_2<ProfileFlagSync> clock, a_2<ProfileProgressStateSupplier> session, a_2<PremiumPromoShowResolver> client, a_2<ActiveGroupPremium> logger) {
        return new AuthServiceFactory(module, config, store, tokens, clock, session, client, logger);
    }

    /**
     * Arguments pass to providePremiumPromoController in order. Field names do not match their
     * types (clock holds a ProfileFlagSync, logger an ActiveGroupPremium), so pair them by type.
     */
    public static PremiumPromoController provide(PromoModule module, FlowControllerStorage config, FlowNavigator store, OnboardingStreamProvider tokens, ProfileFlagSync clock, ProfileProgressStateSupplier session, PremiumPromoShowResolver client, ActiveGroupPremium logger) {
        return f_2.e(module.providePremiumPromoController(config, store, tokens, clock, session, client, logger));
    }

    @Override
    public PremiumPromoController get() {
        // Java evaluates these left to right, so on each call the providers are queried config
        // first and logger last.
        return provide(module, config.get(), store.get(), tokens.get(), clock.get(), session.get(), client.get(), logger.get());
    }
}
