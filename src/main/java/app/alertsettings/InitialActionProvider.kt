/*
 * Starts the store with a single IdleIntent, which makes the actor load the settings.
 */
package app.alertsettings

import app.drivemode2.DriveModeIntent
import io.reactivex.Observable

class InitialActionProvider : () -> Observable<DriveModeIntent> {

    override fun invoke(): Observable<DriveModeIntent> {
        return Observable
            .just(DriveModeIntent.IdleIntent)
    }
}
