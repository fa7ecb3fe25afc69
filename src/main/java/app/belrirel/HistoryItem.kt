/*
 * Holds one recorded location sample of a user, with a motion state and an optional address and
 * place.
 */
package app.belrirel

import java.util.Date

/**
 * The four drive-mode flags default to false, so non-driving samples can leave them out.
 */
data class HistoryItem(
        val userId: String,
        val latitude: Double,
        val longitude: Double,
        val date: Date,
        val state: MotionState,
        val address: String?,
        val placeId: String?,
        val accuracy: Float,
        val speed: Float,
        val driveMode: Boolean = false,
        val hardBreaking: Boolean = false,
        val highSpeeding: Boolean = false,
        val phoneUsage: Boolean = false
) {
        /**
         * The empty companion object lets other code add extension functions on
         * HistoryItem.Companion.
         */
        companion object
}
