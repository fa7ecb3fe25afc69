/*
 * Turns enable and disable calls into one stream of booleans, from which start and stop events are
 * split. Each disable also runs updateDriveModeStatus(false) and then startLocationUpdates. A
 * newer disable cancels any earlier one still running.
 */
package app.drivemode3

import app.locationsetup.DriveModeLocationUpdater
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import location.sync.EnableFeatureUseCase
import io.reactivex.subjects.PublishSubject

class DriveModeController(private val updateDriveModeStatus: EnableFeatureUseCase, private val startLocationUpdates: DriveModeLocationUpdater) {

    private val driveModeSubject = PublishSubject.create<Boolean>()
    /**
     * PublishSubject does not replay, so subscribers only see calls made after they subscribe.
     */
    val startEvents: Observable<Unit> = driveModeSubject.filter { it }.map {  }
    val stopEvents: Observable<Unit> = driveModeSubject.filter { !it }.map {  }

    private var subscription: Disposable = Disposables.empty()

    init {
        subscription.dispose()
        subscription = driveModeSubject
            .filter { !it }
            .switchMapSingle {
                // defer calls startLocationUpdates only once the status update has completed, and
                // onErrorComplete stops one failure from ending the subscription.
                updateDriveModeStatus(false)
                    .andThen(Completable.defer { startLocationUpdates() })
                    .onErrorComplete()
                    .toSingleDefault(Unit)
            }
            .subscribeBy()
    }

    fun disableDriveMode() = driveModeSubject.onNext(false)

    fun enableDriveMode() = driveModeSubject.onNext(true)
}
