/*
 * Assembles the screen's ViewModel from 35 dependencies by handing them to
 * HistoryModule.provideHistoryPresenter, while most factories beside it call MapModule2. The
 * constructor stores one provider per dependency. get() resolves all of them and passes the values
 * to provideViewModel, which makes the module call. The constructor, create, provideViewModel and
 * the module method take the same 35 parameters in the same order, and get() resolves the fields
 * in that order too. Several of the inputs are types that sibling factories produce: MapAnalytics,
 * ErrorMapper, DateStringFormatter and DurationConverter.
 */
package app.component2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.rewards.AlwaysAcceptAdReward;
import app.navigation.ContactsSource;
import app.common.InitialsMapper;
import app.common.NetworkSyncAction;
import app.dashboard.AddReaction;
import app.dashboard.ClearHistory;
import app.dashboard.GeocodeAndSaveHistory;
import app.dashboard.GetHistoryItemOrDefault;
import app.dashboard.GetPlacesOrTutorial;
import app.dashboard.GetRewardedFeatureEnabled;
import app.dashboard.HistoryLoader;
import app.dashboard.HistoryRefreshProvider;
import app.dashboard.SaveLocations;
import app.dashboard.SaveLocationsUseCase;
import distance.DistanceCalculator;
import app.error2.ErrorMapper;
import app.flow.FlowNavigator;
import app.groups.AccountStore;
import app.groups.GetActiveGroupId;
import app.history3.HistoryModelProcessor;
import app.history3.HistoryStateFactory;
import app.map.markers2.IconPair;
import app.mvi.LoadingListener;
import app.map.analytics.MapAnalytics;
import app.limits.ActiveGroupPremium;
import app.limits.PlacesAllowance;
import app.limits.PremiumAndProfileZip;
import app.di9.CachedProfileProvider;
import app.promo8.PromoFeatureRepository;
import location.sync.MaxSpeedProvider;
import app.time.DateStringFormatter;
import app.time.DurationConverter;
import app.trigger.TriggerSource;
import user.identity.UserIdMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to create ScreenViewModel
 */
public final class ScreenViewModelFactory implements Factory<ViewModel> {
    /**
     * A field named create, separate from the static create method; it holds the
     * cachedProfileProvider argument and is resolved first in get().
     */
    private final Provider<CachedProfileProvider> create;

    /**
     * Holds the initialsMapper provider; ContextViewModelFactory and SessionViewModelFactory also
     * take InitialsMapper.
     */
    private final Provider<InitialsMapper> networkClient;

    /**
     * Holds the accountStore provider, third in every parameter list.
     */
    private final Provider<AccountStore> cacheStore;

    /**
     * Holds the historyLoader provider, fourth in every parameter list.
     */
    private final Provider<HistoryLoader> analyticsTracker;

    /**
     * Holds the getActiveGroupId provider, fifth in every parameter list.
     */
    private final Provider<GetActiveGroupId> sessionStore;

    /**
     * Holds the activeGroupPremium provider, sixth in every parameter list.
     */
    private final Provider<ActiveGroupPremium> authRepository;

    private final Provider<GetPlacesOrTutorial> localeRepository;

    /**
     * Holds the networkSyncAction provider, eighth in every parameter list.
     */
    private final Provider<NetworkSyncAction> pushClient;

    private final Provider<PlacesAllowance> userRepository;

    /**
     * Holds the geocodeAndSaveHistory provider, tenth in every parameter list.
     */
    private final Provider<GeocodeAndSaveHistory> offlineStore;

    private final Provider<HistoryRefreshProvider> syncScheduler;

    /**
     * Holds the saveLocationsUseCase provider. SaveLocations, in the next field, is a separate
     * declared type with its own slot.
     */
    private final Provider<SaveLocationsUseCase> downloadQueue;

    private final Provider<SaveLocations> mediaLoader;

    /**
     * Holds the maxSpeedProvider provider, fourteenth in every parameter list.
     */
    private final Provider<MaxSpeedProvider> imageCache;

    private final Provider<ClearHistory> clock;

    /**
     * Holds the flowNavigator provider, sixteenth in every parameter list.
     */
    private final Provider<FlowNavigator> logger;

    /**
     * Holds the contactsSource provider, seventeenth in every parameter list.
     */
    private final Provider<ContactsSource> billingClient;

    private final Provider<PromoFeatureRepository> eventBus;

    /**
     * Holds the Context provider in the nineteenth slot. ContextViewModelFactory takes Context
     * first and SessionViewModelFactory takes it last, so the position differs between these
     * factories.
     */
    private final Provider<Context> appContext;

    /**
     * Holds the mapAnalytics provider; MapAnalytics is the type BillingClientFactory produces.
     */
    private final Provider<MapAnalytics> permissionChecker;

    private final Provider<UserIdMapper> featureFlags;

    /**
     * Holds the loadingListener provider, twenty-second in every parameter list.
     */
    private final Provider<LoadingListener> crashReporter;

    private final Provider<TriggerSource> routerFactory;

    /**
     * Holds the dateStringFormatter provider; SingletonFactory supplies DateStringFormatter from
     * HistoryModule.provideYearlessDateFormatter.
     */
    private final Provider<DateStringFormatter> themeProvider;

    /**
     * Holds the durationConverter provider; ServiceSingletonFactory supplies DurationConverter
     * from HistoryModule.provideTimeConverter.
     */
    private final Provider<DurationConverter> navigator;

    private final Provider<HistoryStateFactory> notificationBuilder;

    /**
     * Holds the historyModelProcessor provider, twenty-seventh in every parameter list.
     */
    private final Provider<HistoryModelProcessor> Gateway;

    /**
     * Holds the errorMapper provider; BillingSingletonFactory supplies ErrorMapper from
     * MapModule2.createDefaultDelegate.
     */
    private final Provider<ErrorMapper> linkResolver;

    /**
     * Holds the iconPair provider, twenty-ninth in every parameter list.
     */
    private final Provider<IconPair> preferences;

    private final Provider<GetRewardedFeatureEnabled> mailer;

    private final Provider<AlwaysAcceptAdReward> remoteConfig;

    /**
     * Holds the premiumAndProfileZip provider, thirty-second in every parameter list.
     */
    private final Provider<PremiumAndProfileZip> locationProvider;

    private final Provider<DistanceCalculator> contactsReader;

    /**
     * Holds the getHistoryItemOrDefault provider; ContextViewModelFactory takes the same type.
     */
    private final Provider<GetHistoryItemOrDefault> keyStore;

    /**
     * Holds the addReaction provider, last in every parameter list and the last one resolved in
     * get().
     */
    private final Provider<AddReaction> dispatcher;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get(). The
     * field names differ from the parameter names, so the assignments below are the only record of
     * which field holds which argument: maxSpeedProvider, for example, lands in imageCache.
     */
    public ScreenViewModelFactory(Provider<CachedProfileProvider> cachedProfileProvider, Provider<InitialsMapper> initialsMapper,
            Provider<AccountStore> accountStore, Provider<HistoryLoader> historyLoader, Provider<GetActiveGroupId> getActiveGroupId,
            Provider<ActiveGroupPremium> activeGroupPremium, Provider<GetPlacesOrTutorial> getPlacesOrTutorial,
            Provider<NetworkSyncAction> networkSyncAction, Provider<PlacesAllowance> placesAllowance,
            Provider<GeocodeAndSaveHistory> geocodeAndSaveHistory, Provider<HistoryRefreshProvider> historyRefreshProvider,
            Provider<SaveLocationsUseCase> saveLocationsUseCase, Provider<SaveLocations> saveLocations,
            Provider<MaxSpeedProvider> maxSpeedProvider, Provider<ClearHistory> clearHistory,
            Provider<FlowNavigator> flowNavigator, Provider<ContactsSource> contactsSource,
            Provider<PromoFeatureRepository> promoFeatureRepository, Provider<Context> context,
            Provider<MapAnalytics> mapAnalytics, Provider<UserIdMapper> userIdMapper,
            Provider<LoadingListener> loadingListener, Provider<TriggerSource> triggerSource,
            Provider<DateStringFormatter> dateStringFormatter, Provider<DurationConverter> durationConverter,
            Provider<HistoryStateFactory> historyStateFactory, Provider<HistoryModelProcessor> historyModelProcessor,
            Provider<ErrorMapper> errorMapper, Provider<IconPair> iconPair,
            Provider<GetRewardedFeatureEnabled> getRewardedFeatureEnabled, Provider<AlwaysAcceptAdReward> alwaysAcceptAdReward,
            Provider<PremiumAndProfileZip> premiumAndProfileZip, Provider<DistanceCalculator> distanceCalculator,
            Provider<GetHistoryItemOrDefault> getHistoryItemOrDefault, Provider<AddReaction> addReaction) {
        // The assignments follow the parameter order. When adding a dependency, add it to this
        // list, the parameter lists of create and provideViewModel, and the argument list in get()
        // at the same position.
        create = cachedProfileProvider;
        networkClient = initialsMapper;
        cacheStore = accountStore;
        analyticsTracker = historyLoader;
        sessionStore = getActiveGroupId;
        authRepository = activeGroupPremium;
        localeRepository = getPlacesOrTutorial;
        pushClient = networkSyncAction;
        userRepository = placesAllowance;
        offlineStore = geocodeAndSaveHistory;
        syncScheduler = historyRefreshProvider;
        downloadQueue = saveLocationsUseCase;
        mediaLoader = saveLocations;
        imageCache = maxSpeedProvider;
        clock = clearHistory;
        logger = flowNavigator;
        billingClient = contactsSource;
        eventBus = promoFeatureRepository;
        appContext = context;
        permissionChecker = mapAnalytics;
        featureFlags = userIdMapper;
        crashReporter = loadingListener;
        routerFactory = triggerSource;
        themeProvider = dateStringFormatter;
        navigator = durationConverter;
        notificationBuilder = historyStateFactory;
        Gateway = historyModelProcessor;
        linkResolver = errorMapper;
        preferences = iconPair;
        mailer = getRewardedFeatureEnabled;
        remoteConfig = alwaysAcceptAdReward;
        locationProvider = premiumAndProfileZip;
        contactsReader = distanceCalculator;
        keyStore = getHistoryItemOrDefault;
        dispatcher = addReaction;
    }

    /**
     * Static counterpart of the constructor; it takes the identical 35-parameter list and forwards
     * it unchanged.
     */
    public static ScreenViewModelFactory create(Provider<CachedProfileProvider> cachedProfileProvider,
            Provider<InitialsMapper> initialsMapper, Provider<AccountStore> accountStore,
            Provider<HistoryLoader> historyLoader, Provider<GetActiveGroupId> getActiveGroupId,
            Provider<ActiveGroupPremium> activeGroupPremium, Provider<GetPlacesOrTutorial> getPlacesOrTutorial,
            Provider<NetworkSyncAction> networkSyncAction, Provider<PlacesAllowance> placesAllowance,
            Provider<GeocodeAndSaveHistory> geocodeAndSaveHistory, Provider<HistoryRefreshProvider> historyRefreshProvider,
            Provider<SaveLocationsUseCase> saveLocationsUseCase, Provider<SaveLocations> saveLocations,
            Provider<MaxSpeedProvider> maxSpeedProvider, Provider<ClearHistory> clearHistory,
            Provider<FlowNavigator> flowNavigator, Provider<ContactsSource> contactsSource,
            Provider<PromoFeatureRepository> promoFeatureRepository, Provider<Context> context,
            Provider<MapAnalytics> mapAnalytics, Provider<UserIdMapper> userIdMapper,
            Provider<LoadingListener> loadingListener, Provider<TriggerSource> triggerSource,
            Provider<DateStringFormatter> dateStringFormatter, Provider<DurationConverter> durationConverter,
            Provider<HistoryStateFactory> historyStateFactory, Provider<HistoryModelProcessor> historyModelProcessor,
            Provider<ErrorMapper> errorMapper, Provider<IconPair> iconPair,
            Provider<GetRewardedFeatureEnabled> getRewardedFeatureEnabled, Provider<AlwaysAcceptAdReward> alwaysAcceptAdReward,
            Provider<PremiumAndProfileZip> premiumAndProfileZip, Provider<DistanceCalculator> distanceCalculator,
            Provider<GetHistoryItemOrDefault> getHistoryItemOrDefault, Provider<AddReaction> addReaction) {
        return new ScreenViewModelFactory(cachedProfileProvider, initialsMapper, accountStore, historyLoader,
                getActiveGroupId, activeGroupPremium, getPlacesOrTutorial, networkSyncAction, placesAllowance,
                geocodeAndSaveHistory, historyRefreshProvider, saveLocationsUseCase, saveLocations, maxSpeedProvider,
                clearHistory, flowNavigator, contactsSource, promoFeatureRepository, context, mapAnalytics, userIdMapper,
                loadingListener, triggerSource, dateStringFormatter, durationConverter, historyStateFactory,
                historyModelProcessor, errorMapper, iconPair, getRewardedFeatureEnabled, alwaysAcceptAdReward,
                premiumAndProfileZip, distanceCalculator, getHistoryItemOrDefault, addReaction);
    }

    /**
     * Builds the view model from dependencies that are already resolved, so a caller holding
     * instances needs no providers. It passes all 35 on to provideHistoryPresenter in the same
     * order it received them.
     */
    public static ViewModel provideViewModel(CachedProfileProvider cachedProfileProvider, InitialsMapper initialsMapper,
            AccountStore accountStore, HistoryLoader historyLoader, GetActiveGroupId getActiveGroupId,
            ActiveGroupPremium activeGroupPremium, GetPlacesOrTutorial getPlacesOrTutorial,
            NetworkSyncAction networkSyncAction, PlacesAllowance placesAllowance,
            GeocodeAndSaveHistory geocodeAndSaveHistory, HistoryRefreshProvider historyRefreshProvider,
            SaveLocationsUseCase saveLocationsUseCase, SaveLocations saveLocations, MaxSpeedProvider maxSpeedProvider,
            ClearHistory clearHistory, FlowNavigator flowNavigator, ContactsSource contactsSource,
            PromoFeatureRepository promoFeatureRepository, Context context, MapAnalytics mapAnalytics,
            UserIdMapper userIdMapper, LoadingListener loadingListener, TriggerSource triggerSource,
            DateStringFormatter dateStringFormatter, DurationConverter durationConverter,
            HistoryStateFactory historyStateFactory, HistoryModelProcessor historyModelProcessor,
            ErrorMapper errorMapper, IconPair iconPair, GetRewardedFeatureEnabled getRewardedFeatureEnabled,
            AlwaysAcceptAdReward alwaysAcceptAdReward, PremiumAndProfileZip premiumAndProfileZip,
            DistanceCalculator distanceCalculator, GetHistoryItemOrDefault getHistoryItemOrDefault, AddReaction addReaction) {
        // checkNotNullFromProvides throws NullPointerException if provideHistoryPresenter returns
        // null. A null from the module therefore fails here, at creation, instead of later inside
        // the screen.
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryPresenter(cachedProfileProvider,
                initialsMapper, accountStore, historyLoader, getActiveGroupId, activeGroupPremium, getPlacesOrTutorial,
                networkSyncAction, placesAllowance, geocodeAndSaveHistory, historyRefreshProvider, saveLocationsUseCase,
                saveLocations, maxSpeedProvider, clearHistory, flowNavigator, contactsSource, promoFeatureRepository,
                context, mapAnalytics, userIdMapper, loadingListener, triggerSource, dateStringFormatter,
                durationConverter, historyStateFactory, historyModelProcessor, errorMapper, iconPair,
                getRewardedFeatureEnabled, alwaysAcceptAdReward, premiumAndProfileZip, distanceCalculator,
                getHistoryItemOrDefault, addReaction));
    }

    @Override
    public ViewModel get() {
        // Java evaluates these arguments left to right, so the 35 providers are asked in parameter
        // order on every call. If one throws, the later ones are not asked and HistoryModule is
        // never called. Nothing is kept between calls, so whether repeated calls share
        // dependencies or ViewModel instances depends on the providers and the module.
        return provideViewModel(create.get(), networkClient.get(), cacheStore.get(), analyticsTracker.get(),
                sessionStore.get(), authRepository.get(), localeRepository.get(), pushClient.get(), userRepository.get(),
                offlineStore.get(), syncScheduler.get(), downloadQueue.get(), mediaLoader.get(), imageCache.get(),
                clock.get(), logger.get(), billingClient.get(), eventBus.get(), appContext.get(), permissionChecker.get(),
                featureFlags.get(), crashReporter.get(), routerFactory.get(), themeProvider.get(), navigator.get(),
                notificationBuilder.get(), Gateway.get(), linkResolver.get(), preferences.get(), mailer.get(),
                remoteConfig.get(), locationProvider.get(), contactsReader.get(), keyStore.get(), dispatcher.get());
    }
}
