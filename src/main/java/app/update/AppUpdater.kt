/*
 * Starts Play Core in-app updates when the remote updates feature requires a newer version than
 * the installed one. runUpdate chooses between two chains. The force chain decides first and
 * caches that decision, then checks for an available update. The soft chain checks for an
 * available update first and then consults the feature. Both chains end in an immediate update
 * flow, or they complete silently.
 */
package app.update

import app.activity.ActivityHost
import app.promo8.PromoFeatureRepository
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dradario.familytracker.util.promo.feature.UpdatesFeature
import io.reactivex.Completable
import io.reactivex.Single

class AppUpdater(
    private val activityHolder: ActivityHost,
    private val remoteConfig: PromoFeatureRepository,
    versionCodeProvider: VersionCodeProvider
) {

    /**
     * Evaluated once at construction, through the activity getter, which reads the
     * already-assigned activityHolder.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    private val versionCode = versionCodeProvider.getVersionCode()

    private val activity get() = activityHolder.activity

    /**
     * Stays null until a remote fetch succeeds and is never reset, so a failed fetch is retried on
     * the next read.
     */
    private var cachedForceUpdate: Boolean? = null

    // The force-update decision is fetched once and then served from the cache.
    private val checkForceUpdate: Single<Boolean>
        get() = cachedForceUpdate?.let { Single.just(it) } ?: remoteConfig
            .getUpdatesFeature()
            .map { isUpdateAllowed(UpdateType.FORCE, it) }
            .doOnSuccess { this.cachedForceUpdate = it }

    private val forceUpdateFlow: Completable
        get() = checkForceUpdate.flatMapCompletable { hasForceUpdate ->
            if (hasForceUpdate) forceUpdateFlowFromInfo
            else Completable.complete()
        }

    private val forceUpdateFlowFromInfo: Completable
        get() {
            // The update-info request starts when this property is read, before anyone subscribes.
            val task = appUpdateManager.getAppUpdateInfo()
            return Single.create<AppUpdateInfo> { emitter ->
                TaskEmitter.emitTask(emitter, task)
            }.flatMapCompletable { updateInfo ->
                val updateAvailability = updateInfo.updateAvailability()
                // This chain also accepts an update already in progress, while the soft chain
                // accepts only UPDATE_AVAILABLE.
                if (updateAvailability ==
                    UPDATE_AVAILABLE ||
                    updateAvailability == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    updateFlow(updateInfo)
                } else {
                    Completable.complete()
                }
            }
        }

    private fun isUpdateAllowed(type: UpdateType, updatesFeature: UpdatesFeature): Boolean {
        val required = when (type) {
            UpdateType.SOFT -> updatesFeature.theLatestSoftUpdateVersion
            UpdateType.FORCE -> updatesFeature.theLatestForceUpdateVersion
        }

        // The comparison is strict: with versionCode 100, a required version of 101 allows the
        // update, but 100 does not.
        return required > versionCode
    }

    private val softUpdateFlow: Completable
        get() {
            val task = appUpdateManager.getAppUpdateInfo()
            return Single.create<AppUpdateInfo> { emitter ->
                TaskEmitter.emitTask(emitter, task)
            }.flatMapCompletable { updateInfo ->
                if (updateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                    // This check refetches the feature on every run and ignores cachedForceUpdate.
                    remoteConfig.getUpdatesFeature()
                        .flatMapCompletable { feature ->
                            if (isUpdateAllowed(UpdateType.SOFT, feature)) {
                                updateFlow(updateInfo)
                            } else {
                                Completable.complete()
                            }
                        }
                } else {
                    Completable.complete()
                }
            }
        }

    private fun updateFlow(
        updateInfo: AppUpdateInfo
    ): Completable = Completable.fromAction {
        // Runs on subscription and uses the activity that is current at that time.
        appUpdateManager.startUpdateFlowForResult(
            updateInfo,
            APP_UPDATE_TYPE_IMMEDIATE,
            activity,
            REQUEST_CODE_APP_UPDATE
        )
    }

    fun runUpdate(type: UpdateType): Completable = when (type) {
        UpdateType.FORCE -> forceUpdateFlow
        UpdateType.SOFT -> softUpdateFlow
    }

    enum class UpdateType {
        FORCE,
        SOFT
    }

    companion object {
        private const val REQUEST_CODE_APP_UPDATE = 420
        private const val APP_UPDATE_TYPE_IMMEDIATE = 1
        private const val UPDATE_AVAILABLE = 2
        private const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
    }
}
