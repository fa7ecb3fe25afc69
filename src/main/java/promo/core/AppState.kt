package promo.core

/**
 * Application state.
 */
enum class AppState {
    /** Foreground state. */
    FOREGROUND,
    /** Background state. */
    BACKGROUND
}
