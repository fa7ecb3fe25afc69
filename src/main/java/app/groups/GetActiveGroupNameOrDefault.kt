/*
 * Emits the active group's name, or the localized default group name if the lookup fails.
 */
package app.groups

import android.content.Context
import app.groups.model.Group
import app.resources.AppStrings
import io.reactivex.Single

class GetActiveGroupNameOrDefault(
    private val getActiveGroup: GetActiveGroup,
    private val context: Context
) : () -> Single<String> {

    /**
     * The fallback string is read from the Context when invoke builds the chain, even if the
     * lookup later succeeds.
     */
    override fun invoke(): Single<String> =
        getActiveGroup()
            .map(Group::name)
            .onErrorReturnItem(context.getString(AppStrings.defaultGroupName))
}
