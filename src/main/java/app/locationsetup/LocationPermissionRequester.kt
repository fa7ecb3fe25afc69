/*
 * Turns the controller's callback-based permission request into a Completable that completes when
 * the callback fires, with one request per subscription. It never terminates if the callback never
 * runs.
 */
package app.locationsetup

import app.location4.LocationPermissionController
import io.reactivex.Completable
import io.reactivex.CompletableEmitter

class LocationPermissionRequester(
    private val locationPermissionHandler: LocationPermissionController
) : () -> Completable {
    private fun emitPermissionRequest(emitter: CompletableEmitter) =
        locationPermissionHandler.requestPermission { emitter.onComplete() }

    override fun invoke(): Completable = Completable.create { emitPermissionRequest(it) }
}
