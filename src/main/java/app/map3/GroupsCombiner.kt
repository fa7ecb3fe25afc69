/*
 * An RxJava BiFunction that combines a group list with the active group into list-item models. It
 * makes one model per group, in input order, and flags which one is active.
 */
package app.map3

import app.group.list.GroupListWithSelectItemModel
import app.groups.model.Group as Group2
import io.reactivex.functions.BiFunction

class GroupsCombiner<T1 : Any, T2 : Any, R : Any>(
    private val viewModel: MapViewModel
) : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        // If t1 is not a List or t2 is not a Group, these casts throw ClassCastException.
        val groups = t1 as List<Group2>
        val activeGroup = t2 as Group2
        return groups.map { group ->
            GroupListWithSelectItemModel(
                groupId = group.id,
                groupName = group.name,
                isSelectedAsActive = group.id == activeGroup.id,
                previewAvatars = group.members
                    .sortedWith(viewModel.memberComparator())
                    .take(3)
                    .map { member -> viewModel.toAvatar(member) },
                groupSize = group.members.size
            )
        } as R
    }
}
