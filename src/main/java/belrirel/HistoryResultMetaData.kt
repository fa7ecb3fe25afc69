/*
 * Holds flags, a distance and an optional last date section for a history result; every field has
 * a default, so callers pass only the ones that differ.
 */
package belrirel

data class HistoryResultMetaData(
    val distanceBetweenPlaces: Float = 0f,
    val isInPlace: Boolean = true,
    val isInUndefinedPlace: Boolean = true,
    val shouldAddDateSection: Boolean = false,
    val isNotWalked: Boolean = false,
    val isDataModelAdded: Boolean = false,
    val lastDateSection: HistoryItem.DateSection? = null,
    val isInDriveMode: Boolean = false
)
