/*
 * Wraps an AppUpdater as a function from update type to the Completable from runUpdate.
 */
package app.update

import io.reactivex.Completable

class AppUpdaterFunction(private val appUpdater: AppUpdater) : (AppUpdater.UpdateType) -> Completable {

    override fun invoke(updateType: AppUpdater.UpdateType): Completable {
        return appUpdater.runUpdate(updateType)
    }
}
