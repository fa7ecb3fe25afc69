package placement

/**
 * The event that shows a placement. Null eventParams require no particular params.
 */
class PlacementTrigger(
    val type: PlacementType,
    val eventName: String,
    val eventParams: Map<String, String>? = null
)
