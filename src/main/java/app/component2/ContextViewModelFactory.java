/*
 * Assembles a ViewModel from eight dependencies by passing them to
 * MapModule2.createActiveGroupMembersViewModel. The constructor or create stores eight providers.
 * get() resolves them and forwards the values to the static provideViewModel, which makes the
 * module call and rejects a null result. The constructor, create, provideViewModel and the module
 * call all take the dependencies in one order, so adding one means editing all four and get() in
 * step.
 */
package app.component2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.InitialsMapper;
import app.dashboard.GetHistoryItemOrDefault;
import app.groups.GetActiveGroup;
import app.groups.CbDispatcher;
import app.di.factories.InviteLinkInfoProvider;
import app.map.analytics.MapAnalytics;
import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to create the active group members view model.
 */
public final class ContextViewModelFactory implements Factory<ViewModel> {
    /**
     * Resolved first in get() and passed as the context argument.
     */
    private final Provider<Context> appContext;

    /**
     * Holds the provider given as groupMembersRepository; it yields a CbDispatcher and is resolved
     * second.
     */
    private final Provider<CbDispatcher> clockProvider;

    /**
     * Holds the initialsMapper provider, resolved third.
     */
    private final Provider<InitialsMapper> userRepository;

    /**
     * Holds the mapAnalytics provider; MapAnalytics is the type BillingClientFactory in this
     * package produces.
     */
    private final Provider<MapAnalytics> billingClient;

    private final Provider<GetActiveGroup> subscriptionStore;

    /**
     * Holds the getHistoryItemOrDefault provider, sixth in every parameter list.
     */
    private final Provider<GetHistoryItemOrDefault> dispatcher;

    private final Provider<PremiumRepository> syncQueue;

    /**
     * Holds the inviteLinkInfoProvider provider, last in every list and last resolved.
     */
    private final Provider<InviteLinkInfoProvider> notificationStore;

    /**
     * Only stores the providers, so nothing is built until get(). The field names differ from the
     * parameter names, so the assignments below are the only map from argument to field:
     * premiumRepository, for example, lands in syncQueue.
     */
    public ContextViewModelFactory(Provider<Context> appContext, Provider<CbDispatcher> groupMembersRepository,
                                   Provider<InitialsMapper> initialsMapper, Provider<MapAnalytics> mapAnalytics,
                                   Provider<GetActiveGroup> getActiveGroup, Provider<GetHistoryItemOrDefault> getHistoryItemOrDefault,
                                   Provider<PremiumRepository> premiumRepository, Provider<InviteLinkInfoProvider> inviteLinkInfoProvider) {
        this.appContext = appContext;
        clockProvider = groupMembersRepository;
        userRepository = initialsMapper;
        billingClient = mapAnalytics;
        subscriptionStore = getActiveGroup;
        dispatcher = getHistoryItemOrDefault;
        syncQueue = premiumRepository;
        notificationStore = inviteLinkInfoProvider;
    }

    /**
     * Static counterpart of the constructor; it forwards the same eight providers unchanged.
     */
    public static ContextViewModelFactory create(Provider<Context> context, Provider<CbDispatcher> groupMembersRepository,
                                                 Provider<InitialsMapper> initialsMapper, Provider<MapAnalytics> mapAnalytics,
                                                 Provider<GetActiveGroup> getActiveGroup, Provider<GetHistoryItemOrDefault> getHistoryItemOrDefault,
                                                 Provider<PremiumRepository> premiumRepository, Provider<InviteLinkInfoProvider> inviteLinkInfoProvider) {
        return new ContextViewModelFactory(context, groupMembersRepository, initialsMapper, mapAnalytics, getActiveGroup,
                getHistoryItemOrDefault, premiumRepository, inviteLinkInfoProvider);
    }

    /**
     * Lets a caller that already holds all eight values build the ViewModel without providers. A
     * null from the module surfaces here as NullPointerException, not later in the screen.
     */
    public static ViewModel provideViewModel(Context context, CbDispatcher groupMembersRepository, InitialsMapper initialsMapper,
                                             MapAnalytics mapAnalytics, GetActiveGroup getActiveGroup,
                                             GetHistoryItemOrDefault getHistoryItemOrDefault, PremiumRepository premiumRepository,
                                             InviteLinkInfoProvider inviteLinkInfoProvider) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createActiveGroupMembersViewModel(context,
                groupMembersRepository, initialsMapper, mapAnalytics, getActiveGroup, getHistoryItemOrDefault,
                premiumRepository, inviteLinkInfoProvider));
    }

    @Override
    public ViewModel get() {
        // Java evaluates these arguments left to right, so providers are asked in constructor
        // order. If one throws, the later ones are not asked and the module is never called.
        // Nothing is cached here, so repeated get() calls call the module again each time.
        return provideViewModel(appContext.get(), clockProvider.get(), userRepository.get(),
                billingClient.get(), subscriptionStore.get(), dispatcher.get(),
                syncQueue.get(), notificationStore.get());
    }
}
