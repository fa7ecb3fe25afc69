package belrirel

/**
 * previousItems uses app.belrirel.HistoryItem, not this package's sealed HistoryItem.
 */
data class HistoryMappedResult(
    val previousItems: List<app.belrirel.HistoryItem>,
    val mappedModels: List<HistoryItem>,
    val stopIndex: Int,
    val metaData: HistoryResultMetaData
)
