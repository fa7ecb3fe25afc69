/*
 * Stores and reads the last invite link generation time as text.
 */
package invite

import io.reactivex.Completable
import io.reactivex.Maybe

interface InviteLinkRepository {

    fun saveLinkGenerationTime(time: String): Completable

    fun getLastLinkGenerationTime(): Maybe<String>
}
