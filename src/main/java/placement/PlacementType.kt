package placement

/**
 * How a placement's trigger counts its event: at listed occurrences or every period-th one.
 */
enum class PlacementType {
    FIXED_SET,
    REPEATED
}
