package app.promo5

/** When the config manager loads the remote config: MANUAL waits for ConfigHelper.start. */
enum class ConfigLoadMode {
    MANUAL,
    IMMEDIATELY,
    ON_NEXT_ACTIVITY_CREATED
}
