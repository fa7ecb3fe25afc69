/*
 * Creates NotificationsProvider objects around an FcmTokenService. The factory stores only the
 * provider, and on every call get() resolves the service and constructs a new
 * NotificationsProvider through newInstance.
 */
package app.dashboard;

import app.profile.data.FcmTokenService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsProviderFactory implements Factory<NotificationsProvider> {
    private final Provider<FcmTokenService> provider;

    public NotificationsProviderFactory(Provider<FcmTokenService> provider) {
        this.provider = provider;
    }

    public static NotificationsProviderFactory create(Provider<FcmTokenService> provider) {
        return new NotificationsProviderFactory(provider);
    }

    /**
     * Lets callers build one directly from a ready service.
     */
    public static NotificationsProvider newInstance(FcmTokenService fcmTokenService) {
        return new NotificationsProvider(fcmTokenService);
    }

    @Override
    public NotificationsProvider get() {
        return newInstance(this.provider.get());
    }
}
