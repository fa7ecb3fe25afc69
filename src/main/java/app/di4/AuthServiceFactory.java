/*
 * Produces the PremiumPromoController through PromoModule.providePremiumPromoController from seven
 * inputs: FlowControllerStorage, FlowNavigator, OnboardingStreamProvider, ProfileFlagSync,
 * ProfileProgressStateSupplier, PremiumPromoShowResolver and ActiveGroupPremium. The constructor
 * keeps a Provider for each. get() resolves them all on every call and passes the results, with
 * the stored module, to the static provide method. The result is one of the inputs
 * AppComponentFactory feeds into the ConfigHelper.
 */
package app.di4;

import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressStateSupplier;
import app.flow.FlowNavigator;
import app.limits.ActiveGroupPremium;
import app.onboarding.providers.OnboardingStreamProvider;
import app.premium2.PremiumPromoController;
import app.premium2.PremiumPromoShowResolver;
import app.flowcontrol.FlowControllerStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<PremiumPromoController> {
    private final PromoModule module;
    /**
     * Field names are unrelated to the stored types: config holds FlowControllerStorage and logger
     * holds ActiveGroupPremium. The constructor, create and get keep them in one fixed order,
     * which must match the module method's parameter list.
     */
    private final Provider<FlowControllerStorage> config;
    private final Provider<FlowNavigator> store;
    private final Provider<OnboardingStreamProvider> tokens;
    private final Provider<ProfileFlagSync> clock;
    private final Provider<ProfileProgressStateSupplier> session;
    private final Provider<PremiumPromoShowResolver> client;
    private final Provider<ActiveGroupPremium> logger;

    public AuthServiceFactory(PromoModule module, Provider<FlowControllerStorage> config, Provider<FlowNavigator> store, Provider<OnboardingStreamProvider> tokens, Provider<ProfileFlagSync> clock, Provider<ProfileProgressStateSupplier> session, Provider<PremiumPromoShowResolver> client, Provider<ActiveGroupPremium> logger) {
        this.module = module;
        this.config = config;
        this.store = store;
        this.tokens = tokens;
        this.clock = clock;
        this.session = session;
        this.client = client;
        this.logger = logger;
    }

    public static AuthServiceFactory create(PromoModule module, Provider<FlowControllerStorage> config, Provider<FlowNavigator> store, Provider<OnboardingStreamProvider> tokens, Provider<ProfileFlagSync> clock, Provider<ProfileProgressStateSupplier> session, Provider<PremiumPromoShowResolver> client, Provider<ActiveGroupPremium> logger) {
        return new AuthServiceFactory(module, config, store, tokens, clock, session, client, logger);
    }

    public static PremiumPromoController provide(PromoModule module, FlowControllerStorage config, FlowNavigator store, OnboardingStreamProvider tokens, ProfileFlagSync clock, ProfileProgressStateSupplier session, PremiumPromoShowResolver client, ActiveGroupPremium logger) {
        return Preconditions.checkNotNullFromProvides(module.providePremiumPromoController(config, store, tokens, clock, session, client, logger));
    }

    @Override
    public PremiumPromoController get() {
        // Each get() resolves all seven Providers in argument order, left to right, and this class
        // caches nothing between calls.
        return provide(module, config.get(), store.get(), tokens.get(), clock.get(), session.get(), client.get(), logger.get());
    }
}
