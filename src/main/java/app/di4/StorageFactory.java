package app.di4;

import analytics.appsflyer.AppsFlyerAnalyst;
import analytics.Analyst;
import analytics.events.EventLogger;
import analytics.tracking.TrackingEventSource;
import analytics.user.UserAnalytics;
import app.config.AppConfigProvider;
import app.promo6.GroupStats;
import app.session.UserSessionManager;
import app.storage.SessionStore;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;
import auth.AuthRepository;
import consent2.ConsentManager;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the Analyst through AnalyticsModule.INSTANCE from twelve dependencies. These include a
 * UserPropertyTracker and an AppsFlyerAnalyst, the types ApiClientFactory and CacheFactory supply.
 */
public final class StorageFactory implements c_2<Analyst> {
    private final a_2<UserSessionManager> dataStore;
    private final a_2<AuthRepository> cacheStore;
    private final a_2<SessionStore> authSource;
    private final a_2<ConsentManager> syncSource;
    private final a_2<AppConfigProvider> keyStore;
    private final a_2<UserPropertyTracker> apiClient;
    private final a_2<EventLogger> retryPolicy;
    private final a_2<AppsFlyerAnalyst> tracker;
    private final a_2<UserAnalytics> mapper;
    private final a_2<TrackingEventSource> encoder;
    private final a_2<UserTagTracker> serializer;
    private final a_2<GroupStats> clock;

    /**
     * Field names do not match the types they hold (keyStore holds an AppConfigProvider, clock a
     * GroupStats), so pair fields with parameters by type.
     */
    public StorageFactory(a_2<UserSessionManager> dataStore, a_2<AuthRepository> cacheStore, a_2<SessionStore> authSource, a_2<ConsentManager> syncSource, a_2<AppConfigProvider> keyStore, a_2<UserPropertyTracker> apiClient, a_2<EventLogger> retryPolicy, a_2<AppsFlyerAnalyst> tracker, a_2<UserAnalytics> mapper, a_2<TrackingEventSource> encoder, a_2<UserTagTracker> serializer, a_2<GroupStats> clock) {
        this.dataStore = dataStore;
        this.cacheStore = cacheStore;
        this.authSource = authSource;
        this.syncSource = syncSource;
        this.keyStore = keyStore;
        this.apiClient = apiClient;
        this.retryPolicy = retryPolicy;
        this.tracker = tracker;
        this.mapper = mapper;
        this.encoder = encoder;
        this.serializer = serializer;
        this.clock = clock;
    }

    public static StorageFactory create(a_2<UserSessionManager> dataStore, a_2<AuthRepository> cacheStore, a_2<SessionStore> authSource, a_2<ConsentManager> syncSource, a_2<AppConfigProvider> keyStore, a_2<UserPropertyTracker> apiClient, a_2<EventLogger> retryPolicy, a_2<AppsFlyerAnalyst> tracker, a_2<UserAnalytics> mapper, a_2<TrackingEventSource> encoder, a_2<UserTagTracker> serializer, a_2<GroupStats> clock) {
        return new StorageFactory(dataStore, cacheStore, authSource, syncSource, keyStore, apiClient, retryPolicy, tracker, mapper, encoder, serializer, clock);
    }

    /**
     * Static, so a caller with resolved instances can build the Analyst directly. There is no
     * module argument because AnalyticsModule is a shared INSTANCE.
     */
    public static Analyst provide(UserSessionManager userSessionManager, AuthRepository authRepository, SessionStore sessionStore, ConsentManager consentManager, AppConfigProvider appConfigProvider, UserPropertyTracker userPropertyTracker, EventLogger eventLogger, AppsFlyerAnalyst appsFlyerAnalyst, UserAnalytics userAnalytics, TrackingEventSource trackingEventSource, UserTagTracker userTagTracker, GroupStats groupStats) {
        return f_2.e(AnalyticsModule.INSTANCE.provideAnalyst(userSessionManager, authRepository, sessionStore, consentManager, appConfigProvider, userPropertyTracker, eventLogger, appsFlyerAnalyst, userAnalytics, trackingEventSource, userTagTracker, groupStats));
    }

    @Override
    public Analyst get() {
        // Arguments evaluate left to right, so the twelve providers are queried in declaration
        // order on each call, with no caching here.
        return provide(dataStore.get(), cacheStore.get(), authSource.get(), syncSource.get(), keyStore.get(), apiClient.get(), retryPolicy.get(), tracker.get(), mapper.get(), encoder.get(), serializer.get(), clock.get());
    }
}
