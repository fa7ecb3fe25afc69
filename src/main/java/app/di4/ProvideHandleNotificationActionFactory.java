/*
 * Produces the HandleNotificationAction binding by passing a token service to
 * provideNotificationsManager on the held DataModule. get() resolves the service and then
 * delegates to the static provide, which applies the null check and can also be called directly.
 */
package app.di4;

import app.dashboard.HandleNotificationAction;
import app.profile.data.FcmTokenService;
import dagger.internal.Factory;

public final class ProvideHandleNotificationActionFactory
        implements Factory<HandleNotificationAction> {
    private final DataModule module;

    /**
     * Supplies the token service handed to provideNotificationsManager; it is resolved anew on
     * every get() and never stored.
     */
    private final javax.inject.Provider<FcmTokenService> profileProvider;

    public ProvideHandleNotificationActionFactory(DataModule module, javax.inject.Provider<FcmTokenService> profileProvider) {
        this.module = module;
        this.profileProvider = profileProvider;
    }

    public static ProvideHandleNotificationActionFactory create(DataModule module, javax.inject.Provider<FcmTokenService> profileProvider) {
        return new ProvideHandleNotificationActionFactory(module, profileProvider);
    }

    public static HandleNotificationAction provide(
            DataModule m,
            FcmTokenService profile) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideNotificationsManager(profile));
    }

    @Override
    public HandleNotificationAction get() {
        return provide(module, profileProvider.get());
    }
}
