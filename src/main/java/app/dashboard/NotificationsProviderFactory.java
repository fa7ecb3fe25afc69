package app.dashboard;

import app.profile.data.FcmTokenService;

import k70.c_2;
import l70.a_2;

/**
 * Each get() builds a new NotificationsProvider around the token service its provider returns at
 * that moment.
 */
public final class NotificationsProviderFactory implements c_2<NotificationsProvider> {
    private final a_2<FcmTokenService> provider;

    public NotificationsProviderFactory(a_2<FcmTokenService> provider) {
        this.provider = provider;
    }

    public static NotificationsProviderFactory create(a_2<FcmTokenService> provider) {
        return new NotificationsProviderFactory(provider);
    }

    /**
     * The token service is passed through unchanged.
     */
    public static NotificationsProvider newInstance(FcmTokenService fcmTokenService) {
        return new NotificationsProvider(fcmTokenService);
    }

    @Override
    public NotificationsProvider get() {
        return newInstance(this.provider.get());
    }
}
