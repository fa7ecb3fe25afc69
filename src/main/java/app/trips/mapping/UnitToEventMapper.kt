/*
 * Turns every Unit signal into the fixed UpdateReset update.
 */
package app.trips.mapping

import app.drivemode2.DriveModeUpdate

class UnitToEventMapper : (Unit) -> DriveModeUpdate {

    override fun invoke(value: Unit): DriveModeUpdate = DriveModeUpdate.UpdateReset
}
