package app.di.module;

import app.promo6.AnalyticsEvents;
import app.preferences.SettingsRepository;
import app.profile.data.GroupSettingsRepository;
import app.userprofile.UserProfileRepository;

public final class SchedulerFactory
implements dagger.internal.Factory<GroupSettingsRepository> {
    /**
     * Static only: settings, user profile and analytics inputs go to DataModule in this order.
     */
    public static GroupSettingsRepository provide(SettingsRepository settingsRepository, UserProfileRepository userProfileRepository, AnalyticsEvents analyticsEvents) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserRepository(settingsRepository, userProfileRepository, analyticsEvents));
    }
}
