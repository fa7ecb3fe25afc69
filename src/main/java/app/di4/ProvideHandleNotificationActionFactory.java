package app.di4;

import app.dashboard.HandleNotificationAction;
import app.profile.data.FcmTokenService;
import dagger.internal.Factory;

public final class ProvideHandleNotificationActionFactory
        implements Factory<HandleNotificationAction> {
    /**
     * The DataModule is passed in on each call rather than held; the module builds the action from
     * the FcmTokenService.
     */
    public static HandleNotificationAction provide(
            DataModule m,
            FcmTokenService profile) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideNotificationsManager(profile));
    }
}
