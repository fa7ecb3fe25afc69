/*
 * Dagger factory that builds a LinkHelper through InviteModule.provideInviteLinkUseCase from seven
 * inputs. Those are an ActivityHost, AnalyticsEvents, a PromoFeatureRepository, an
 * InviteLinkStore, a String, a GetActiveGroupNameOrDefault and an InviteLinkInfoRepository. The
 * constructor only stores the providers and resolves none of them. get() resolves all seven in
 * declaration order and passes them to the static provide, which throws NullPointerException if
 * the module returns null.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.promo6.AnalyticsEvents;
import app.contacts.InviteLinkInfoRepository;
import app.contacts.InviteLinkStore;
import app.di.factories.LinkHelper;
import app.groups.GetActiveGroupNameOrDefault;
import app.promo8.PromoFeatureRepository;

public final class ViewModelFactory
implements dagger.internal.Factory<LinkHelper> {
    private final javax.inject.Provider<ActivityHost> activityHostProvider;
    private final javax.inject.Provider<AnalyticsEvents> analyticsProvider;
    private final javax.inject.Provider<PromoFeatureRepository> promoFeatureProvider;
    /**
     * Supplies the InviteLinkStore, the type DefaultsFactory builds.
     */
    private final javax.inject.Provider<InviteLinkStore> inviteLinkStoreProvider;
    /**
     * Supplies the String passed unchanged as the fifth argument, named value in provide.
     */
    private final javax.inject.Provider<String> stringProvider;
    /**
     * Supplies the GetActiveGroupNameOrDefault argument.
     */
    private final javax.inject.Provider<GetActiveGroupNameOrDefault> inviteConfigProvider;
    /**
     * Supplies the InviteLinkInfoRepository, the type SettingsFactory builds.
     */
    private final javax.inject.Provider<InviteLinkInfoRepository> inviteLinkInfoProvider;

    public ViewModelFactory(javax.inject.Provider<ActivityHost> activityHostProvider, javax.inject.Provider<AnalyticsEvents> analyticsProvider, javax.inject.Provider<PromoFeatureRepository> promoFeatureProvider, javax.inject.Provider<InviteLinkStore> inviteLinkStoreProvider, javax.inject.Provider<String> stringProvider, javax.inject.Provider<GetActiveGroupNameOrDefault> inviteConfigProvider, javax.inject.Provider<InviteLinkInfoRepository> inviteLinkInfoProvider) {
        this.activityHostProvider = activityHostProvider;
        this.analyticsProvider = analyticsProvider;
        this.promoFeatureProvider = promoFeatureProvider;
        this.inviteLinkStoreProvider = inviteLinkStoreProvider;
        this.stringProvider = stringProvider;
        this.inviteConfigProvider = inviteConfigProvider;
        this.inviteLinkInfoProvider = inviteLinkInfoProvider;
    }

    public static ViewModelFactory create(javax.inject.Provider<ActivityHost> activityHostProvider, javax.inject.Provider<AnalyticsEvents> analyticsProvider, javax.inject.Provider<PromoFeatureRepository> promoFeatureProvider, javax.inject.Provider<InviteLinkStore> inviteLinkStoreProvider, javax.inject.Provider<String> stringProvider, javax.inject.Provider<GetActiveGroupNameOrDefault> inviteConfigProvider, javax.inject.Provider<InviteLinkInfoRepository> inviteLinkInfoProvider) {
        return new ViewModelFactory(activityHostProvider, analyticsProvider, promoFeatureProvider, inviteLinkStoreProvider, stringProvider, inviteConfigProvider, inviteLinkInfoProvider);
    }

    /**
     * Parameter order must match provideInviteLinkUseCase. Each argument has a distinct type, so a
     * reordering would fail to compile rather than pass values to the wrong slot.
     */
    public static LinkHelper provide(ActivityHost activityHost, AnalyticsEvents analyticsEvents, PromoFeatureRepository promoFeatureRepository, InviteLinkStore inviteLinkStore, String value, GetActiveGroupNameOrDefault inviteConfig, InviteLinkInfoRepository inviteLinkInfoRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteLinkUseCase(activityHost, analyticsEvents, promoFeatureRepository, inviteLinkStore, value, inviteConfig, inviteLinkInfoRepository));
    }

    @Override
    public LinkHelper get() {
        // Java evaluates arguments left to right, so the providers are resolved in field order on
        // every call, and a failure in one stops the rest from being resolved.
        return ViewModelFactory.provide(this.activityHostProvider.get(), this.analyticsProvider.get(), this.promoFeatureProvider.get(), this.inviteLinkStoreProvider.get(), this.stringProvider.get(), this.inviteConfigProvider.get(), this.inviteLinkInfoProvider.get());
    }
}
