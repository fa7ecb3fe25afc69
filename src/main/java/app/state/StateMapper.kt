/*
 * Converts motion and send states to and from their stored strings, mapping null or empty input to
 * WALKING and SENT when reading.
 */
package app.state

import app.db.entity.ProfileLocationEntity
import app.belrirel.MotionState

object StateMapper {

    @JvmStatic
    fun toTransportMode(state: String?): MotionState {
        return state.takeIf { it.isNullOrEmpty().not() }?.let(MotionState::fromString)
            ?: MotionState.WALKING
    }

    @JvmStatic
    fun toSendState(state: String?): ProfileLocationEntity.ProfileState {
        return state.takeIf { it.isNullOrEmpty().not() }?.let { ProfileLocationEntity.ProfileState.valueOf(it) }
            ?: ProfileLocationEntity.ProfileState.SENT
    }

    @JvmStatic
    fun transportModeToString(state: MotionState?): String {
        // Null becomes an empty string, which toTransportMode reads back as WALKING, so a null
        // state returns as WALKING.
        return state?.label.orEmpty()
    }

    @JvmStatic
    fun sendStateToString(state: ProfileLocationEntity.ProfileState?): String {
        // Same for send state: null is stored as empty and read back as SENT.
        return state?.toString().orEmpty()
    }
}
