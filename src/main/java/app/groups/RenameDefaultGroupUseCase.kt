/*
 * Renames the group returned by FindActiveGroup to a default name built from the profile's name
 * with a string resource format. Only the rename stream's first emission is awaited, and
 * firstOrError fails if it ends without one.
 */
package app.groups

import android.content.Context
import app.groups.data2.Profile
import app.strings.AppStrings
import io.reactivex.Completable

class RenameDefaultGroupUseCase(
    private val getDefaultGroupUseCase: FindActiveGroup,
    private val context: Context,
    private val renameGroupUseCase: RenameGroupUseCase
) : (Profile) -> Completable {

    override fun invoke(profile: Profile): Completable {
        return getDefaultGroupUseCase.invoke().flatMapCompletable { group ->
            val defaultGroupName = context.getString(AppStrings.defaultGroupNameFormat, profile.name)
            renameGroupUseCase(group.id, defaultGroupName).firstOrError().ignoreElement()
        }
    }
}
