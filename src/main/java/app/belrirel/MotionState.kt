package app.belrirel

enum class MotionState(val label: String) {
    IDLE("IDLE"),
    WALKING("WALK"),
    IGNORE("IGNORE");

    companion object MotionStateFactory {
        /**
         * Zero, negative and NaN speeds all give IDLE; this never returns IGNORE.
         */
        fun fromSpeed(speed: Float) = if (speed > 0)
            WALKING
        else
            IDLE

        // Anything that is neither IDLE nor IGNORE counts as WALKING
        fun fromString(value: String) = when (value.uppercase()) {
            "IDLE" -> IDLE
            "IGNORE" -> IGNORE
            else -> WALKING
        }
    }
}
