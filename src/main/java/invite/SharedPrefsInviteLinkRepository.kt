/*
 * Keeps the invite link generation time under one key in a private shared preferences file; writes
 * wait for subscription, but reads happen at call time.
 */
package invite

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Maybe

class SharedPrefsInviteLinkRepository(
    context: Context
) : InviteLinkRepository {

    private val prefs = context.getSharedPreferences(
        "invite_link_prefs",
        Context.MODE_PRIVATE
    )

    companion object {
        private const val LAST_TIME_LINK_GENERATED_KEY = "last_time_link_generated"
    }

    override fun saveLinkGenerationTime(time: String): Completable {
        return Completable.fromAction {
            persistLinkTime(time)
        }
    }

    private fun persistLinkTime(time: String) {
        // apply updates memory at once and writes to disk in the background.
        prefs.edit()
            .putString(LAST_TIME_LINK_GENERATED_KEY, time)
            .apply()
    }

    /**
     * The read happens when this is called, not on subscription; a missing key gives an empty
     * Maybe.
     */
    override fun getLastLinkGenerationTime(): Maybe<String> {
        return prefs
            .getString(LAST_TIME_LINK_GENERATED_KEY, null)
            ?.let { Maybe.just(it) }
            ?: Maybe.empty()
    }
}
