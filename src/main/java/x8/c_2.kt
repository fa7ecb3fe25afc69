package x8

/**
 * An ad unit's config as the ad code reads it: the unit id and whether it is on.
 */
open class c_2(
    val id: String,
    val enabled: Boolean
)
