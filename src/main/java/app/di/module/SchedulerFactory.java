/*
 * Static helper that builds a GroupSettingsRepository from a SettingsRepository, the app.profile2
 * ProfileRepository and AnalyticsEvents via DataModule.providePremiumRepository. The arguments go
 * in that order, and null throws NullPointerException.
 */
package app.di.module;

import app.promo6.AnalyticsEvents;
import app.preferences.SettingsRepository;
import app.profile.data.GroupSettingsRepository;
import app.profile2.ProfileRepository;

public final class SchedulerFactory
{
    public static GroupSettingsRepository provide(SettingsRepository settingsRepository, ProfileRepository userProfileRepository, AnalyticsEvents analyticsEvents) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePremiumRepository(settingsRepository, userProfileRepository, analyticsEvents));
    }
}
