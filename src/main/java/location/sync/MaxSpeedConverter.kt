/*
 * Returns a copy of a settings map whose MAX_SPEED entry is changed from metres per second to a
 * rounded display value.
 */
package location.sync

import app.math.roundToInt
import app.settings.SettingKey
import distance.LengthType
import distance.LengthUnit

object MaxSpeedConverter : (Map<SettingKey, Any>) ->  Map<SettingKey, Any> {

	override operator fun invoke(data: Map<SettingKey, Any>): Map<SettingKey, Any> {
		val list = data.toMutableMap()
		// Throws if MAX_SPEED is absent or not a Float.
		val speed = list[SettingKey.MAX_SPEED] as Float
		// For example, 25 m/s times 3.6 gives 90 before the LengthUnit conversion.
		list[SettingKey.MAX_SPEED] = LengthUnit.convertFromLongUnit(speed * 3.6f, LengthType.L4).roundToInt()
		return list
	}
}
