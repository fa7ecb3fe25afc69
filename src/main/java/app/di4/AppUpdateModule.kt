/*
 * Supplies AppUpdater from the activity holder, PromoFeatureRepository and a version-code source.
 * The updater is unscoped, so each injection builds a new one, while the version provider is a
 * singleton.
 */
package app.di4

import app.activity.ActivityHost
import app.promo8.PromoFeatureRepository
import app.update.AppUpdater
import app.update.VersionCodeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppUpdateModule {

    @Provides
    fun provideAppUpdateInteractor(
        activityHolder: ActivityHost,
        remoteConfig: PromoFeatureRepository,
        versionCodeProvider: VersionCodeProvider
    ): AppUpdater {
        return AppUpdater(activityHolder, remoteConfig, versionCodeProvider)
    }

    @Provides
    @Singleton
    fun provideVersionCodeProvider(): VersionCodeProvider =
        AppVersionCodeProvider()

    // Reports the fixed version code of this build
    private class AppVersionCodeProvider : VersionCodeProvider {
        // A literal, not read from build settings, so it changes only when edited here.
        override fun getVersionCode() = 297
    }
}
