package app.navigation4

import android.content.Context
import app.di9.ProfileWithCacheFallbackAlt
import app.groupnames.R
import app.groups.GetActiveGroupNameOrDefault
import io.reactivex.Single

/**
 * The match is against the localized default name, and the profile Single is subscribed to only
 * when that filter leaves nothing.
 */
class ActiveGroupNameProvider(
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getActiveGroupName: GetActiveGroupNameOrDefault,
    private val context: Context
) : () -> Single<String> {
    // Falls back to a name built from the profile when the active group has the default name
    override fun invoke(): Single<String> = getActiveGroupName()
        .filter { groupName -> groupName != context.getString(R.string.default_group_name) }
        .switchIfEmpty(
            getProfile()
                .map { profile -> context.getString(R.string.profile_group_name, profile.name) }
        )
}
