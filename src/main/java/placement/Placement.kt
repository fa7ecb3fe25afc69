package placement

/**
 * A promo placement; the subtype carries the occurrence rule that trigger.type names.
 */
abstract class Placement {
    abstract val trigger: PlacementTrigger
}
