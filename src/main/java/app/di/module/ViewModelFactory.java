package app.di.module;

import app.activity.ActivityHost;
import app.promo6.AnalyticsEvents;
import app.contacts.InviteLinkInfoRepository;
import app.contacts.InviteLinkStore;
import app.di.factories.InviteManager;
import app.invite.config.InviteConfig;
import app.promo8.PromoFeatureRepository;

/**
 * Supplies InviteManager from InviteModule, built from seven inputs, each read from its own
 * provider.
 */
public final class ViewModelFactory
implements k70.c_2<InviteManager> {
    private final l70.a_2<ActivityHost> activityHostProvider;
    private final l70.a_2<AnalyticsEvents> analyticsProvider;
    private final l70.a_2<PromoFeatureRepository> promoFeatureProvider;
    private final l70.a_2<InviteLinkStore> inviteLinkStoreProvider;
    /**
     * Plain String input; it reaches the module as the fifth argument, value.
     */
    private final l70.a_2<String> stringProvider;
    private final l70.a_2<InviteConfig> inviteConfigProvider;
    private final l70.a_2<InviteLinkInfoRepository> inviteLinkInfoProvider;

    /**
     * Only stores the seven providers; none is read until get().
     */
    public ViewModelFactory(l70.a_2<ActivityHost> activityHostProvider, l70.a_2<AnalyticsEvents> analyticsProvider, l70.a_2<PromoFeatureRepository> promoFeatureProvider, l70.a_2<InviteLinkStore> inviteLinkStoreProvider, l70.a_2<String> stringProvider, l70.a_2<InviteConfig> inviteConfigProvider, l70.a_2<InviteLinkInfoRepository> inviteLinkInfoProvider) {
        this.activityHostProvider = activityHostProvider;
        this.analyticsProvider = analyticsProvider;
        this.promoFeatureProvider = promoFeatureProvider;
        this.inviteLinkStoreProvider = inviteLinkStoreProvider;
        this.stringProvider = stringProvider;
        this.inviteConfigProvider = inviteConfigProvider;
        this.inviteLinkInfoProvider = inviteLinkInfoProvider;
    }

    public static ViewModelFactory create(l70.a_2<ActivityHost> activityHostProvider, l70.a_2<AnalyticsEvents> analyticsProvider, l70.a_2<PromoFeatureRepository> promoFeatureProvider, l70.a_2<InviteLinkStore> inviteLinkStoreProvider, l70.a_2<String> stringProvider, l70.a_2<InviteConfig> inviteConfigProvider, l70.a_2<InviteLinkInfoRepository> inviteLinkInfoProvider) {
        return new ViewModelFactory(activityHostProvider, analyticsProvider, promoFeatureProvider, inviteLinkStoreProvider, stringProvider, inviteConfigProvider, inviteLinkInfoProvider);
    }

    /**
     * Arguments go to the module in exactly this order; any reorder here or in get() must match
     * provideInviteManager's parameter list.
     */
    public static InviteManager provide(ActivityHost activityHost, AnalyticsEvents analyticsEvents, PromoFeatureRepository promoFeatureRepository, InviteLinkStore inviteLinkStore, String value, InviteConfig inviteConfig, InviteLinkInfoRepository inviteLinkInfoRepository) {
        return k70.f_2.e(InviteModule.INSTANCE.provideInviteManager(activityHost, analyticsEvents, promoFeatureRepository, inviteLinkStore, value, inviteConfig, inviteLinkInfoRepository));
    }

    /**
     * Providers are read left to right in argument order, once per call; no InviteManager is
     * cached, so each get() calls the module again.
     */
    @Override
    public InviteManager get() {
        return ViewModelFactory.provide(this.activityHostProvider.get(), this.analyticsProvider.get(), this.promoFeatureProvider.get(), this.inviteLinkStoreProvider.get(), this.stringProvider.get(), this.inviteConfigProvider.get(), this.inviteLinkInfoProvider.get());
    }
}
