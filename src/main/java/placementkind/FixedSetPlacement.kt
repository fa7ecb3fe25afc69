package placementkind

import placement.Placement
import placement.PlacementTrigger

/**
 * Matches only at the listed occurrence numbers of the trigger event.
 */
class FixedSetPlacement(
    override val trigger: PlacementTrigger,
    val occurrences: List<Int>
) : Placement()
