package placementkind

import placement.Placement
import placement.PlacementTrigger

/**
 * Matches every period-th occurrence of the trigger event, counted from offset.
 */
class RepeatedPlacement(
    override val trigger: PlacementTrigger,
    val offset: Int,
    val period: Int
) : Placement()
