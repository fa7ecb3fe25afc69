/*
 * Assembles the Analyst by handing twelve inputs to AnalyticsModule.INSTANCE.provideAnalyst:
 * UserSessionManager, AuthRepository, PromoAnalyticsListener, ConsentManager,
 * AppsFlyerDeepLinkListener, UserPropertyTracker, the Firebase, AppsFlyer, in-house and Facebook
 * analysts, UserTagTracker and GroupStats. Several match what sibling factories supply:
 * ApiClientFactory the UserPropertyTracker, CacheFactory the AppsFlyerAnalyst, SettingsFactory the
 * ConsentManager and DefaultClockFactory the AppsFlyerDeepLinkListener. The Analyst type is then
 * taken by AppComponentFactory and GatewayFactory. Providers are stored once and resolved on every
 * get().
 */
package app.di4;

import analytics.appsflyer.AppsFlyerAnalyst;
import analytics.Analyst;
import analytics.firebase.FirebaseAnalyst;
import analytics.facebook.FacebookAnalyst;
import analytics.inhouse.InhouseAnalyst;
import app.attribution.AppsFlyerDeepLinkListener;
import app.promo6.GroupStats;
import session.UserSessionManager;
import app.promo.PromoAnalyticsListener;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;
import auth.AuthRepository;
import consent2.ConsentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<Analyst> {
    private final Provider<UserSessionManager> dataStore;
    private final Provider<AuthRepository> cacheStore;
    private final Provider<PromoAnalyticsListener> authSource;
    private final Provider<ConsentManager> syncSource;
    private final Provider<AppsFlyerDeepLinkListener> keyStore;
    private final Provider<UserPropertyTracker> apiClient;
    private final Provider<FirebaseAnalyst> retryPolicy;
    private final Provider<AppsFlyerAnalyst> tracker;
    private final Provider<InhouseAnalyst> mapper;
    private final Provider<FacebookAnalyst> encoder;
    private final Provider<UserTagTracker> serializer;
    private final Provider<GroupStats> clock;

    /**
     * Field names do not match the types they hold (keyStore holds an AppsFlyerDeepLinkListener, clock a
     * GroupStats), so pair fields with parameters by type.
     */
    public StorageFactory(Provider<UserSessionManager> dataStore, Provider<AuthRepository> cacheStore, Provider<PromoAnalyticsListener> authSource, Provider<ConsentManager> syncSource, Provider<AppsFlyerDeepLinkListener> keyStore, Provider<UserPropertyTracker> apiClient, Provider<FirebaseAnalyst> retryPolicy, Provider<AppsFlyerAnalyst> tracker, Provider<InhouseAnalyst> mapper, Provider<FacebookAnalyst> encoder, Provider<UserTagTracker> serializer, Provider<GroupStats> clock) {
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

    public static StorageFactory create(Provider<UserSessionManager> dataStore, Provider<AuthRepository> cacheStore, Provider<PromoAnalyticsListener> authSource, Provider<ConsentManager> syncSource, Provider<AppsFlyerDeepLinkListener> keyStore, Provider<UserPropertyTracker> apiClient, Provider<FirebaseAnalyst> retryPolicy, Provider<AppsFlyerAnalyst> tracker, Provider<InhouseAnalyst> mapper, Provider<FacebookAnalyst> encoder, Provider<UserTagTracker> serializer, Provider<GroupStats> clock) {
        return new StorageFactory(dataStore, cacheStore, authSource, syncSource, keyStore, apiClient, retryPolicy, tracker, mapper, encoder, serializer, clock);
    }

    /**
     * Parameter names in provide also drift from their types: eventLogger is the FirebaseAnalyst,
     * trackingEventSource the FacebookAnalyst and appConfigProvider the AppsFlyerDeepLinkListener.
     * Only position matters when forwarding to provideAnalyst.
     */
    public static Analyst provide(UserSessionManager userSessionManager, AuthRepository authRepository, PromoAnalyticsListener sessionStore, ConsentManager consentManager, AppsFlyerDeepLinkListener appConfigProvider, UserPropertyTracker userPropertyTracker, FirebaseAnalyst eventLogger, AppsFlyerAnalyst appsFlyerAnalyst, InhouseAnalyst userAnalytics, FacebookAnalyst trackingEventSource, UserTagTracker userTagTracker, GroupStats groupStats) {
        // checkNotNullFromProvides throws if provideAnalyst returns null, so consumers such as
        // GatewayFactory never receive a null Analyst from this path.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyst(userSessionManager, authRepository, sessionStore, consentManager, appConfigProvider, userPropertyTracker, eventLogger, appsFlyerAnalyst, userAnalytics, trackingEventSource, userTagTracker, groupStats));
    }

    @Override
    public Analyst get() {
        // Arguments are evaluated left to right, so dataStore.get() runs first and clock.get()
        // last. An exception from one Provider leaves the rest unresolved and provideAnalyst
        // uncalled.
        return provide(dataStore.get(), cacheStore.get(), authSource.get(), syncSource.get(), keyStore.get(), apiClient.get(), retryPolicy.get(), tracker.get(), mapper.get(), encoder.get(), serializer.get(), clock.get());
    }
}
