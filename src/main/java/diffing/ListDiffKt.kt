/*
 * Diffs two lists by key and calls the update, insert and delete callbacks in that order, each
 * only when its list is not empty.
 */
package diffing

/**
 * Matches old and new items by key and reports updated pairs, inserted items and deleted items.
 */
fun <T> updateList(
    oldItems: List<T>,
    newItems: List<T>,
    keySelector: (item: T) -> Any,
    update: (List<T>, List<T>) -> Unit,
    insert: (List<T>) -> Unit,
    delete: (List<T>) -> Unit
) {
    if (newItems.isEmpty() && oldItems.isEmpty()) {
        return
    }
    val inserts = ArrayList<T>(newItems.size)
    val updatesNew: MutableList<T> = ArrayList(oldItems.size)
    val updatesOld: MutableList<T> = ArrayList(oldItems.size)
    val deletes: MutableList<T> = ArrayList(oldItems.size)
    // Despite its name, this map is keyed by old items; when old keys repeat, only the last item
    // with that key is kept.
    val newItemsMap: MutableMap<Any, T> = LinkedHashMap()
    for (oldItem in oldItems) {
        newItemsMap[keySelector(oldItem)] = oldItem
    }
    for (newItem in newItems) {
        // Removing the match turns a repeated new key into an insert. Example: old [A1,B1] and new
        // [B2,C2], keyed by letter, give update([B2],[B1]), insert([C2]) and delete([A1]).
        val oldItem = newItemsMap.remove(keySelector(newItem))
        if (oldItem != null) {
            updatesNew.add(newItem)
            updatesOld.add(oldItem)
        } else {
            inserts.add(newItem)
        }
    }
    deletes.addAll(newItemsMap.values)
    if (updatesNew.isNotEmpty()) {
        update.invoke(updatesNew, updatesOld)
    }
    if (inserts.isNotEmpty()) {
        insert.invoke(inserts)
    }
    if (deletes.isNotEmpty()) {
        delete.invoke(deletes)
    }
}
