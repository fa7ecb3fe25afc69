package app.di.module;

import app.promo6.AnalyticsEvents;
import app.preferences.SettingsRepository;
import app.profile.data.GroupSettingsRepository;
import app.userprofile.UserProfileRepository;

public final class SchedulerFactory
implements k70.c_2<GroupSettingsRepository> {
    /**
     * Static only: settings, user profile and analytics inputs go to DataModule in this order.
     */
    public static GroupSettingsRepository provide(SettingsRepository settingsRepository, UserProfileRepository userProfileRepository, AnalyticsEvents analyticsEvents) {
        return k70.f_2.e(DataModule.INSTANCE.provideUserRepository(settingsRepository, userProfileRepository, analyticsEvents));
    }
}
