/*
 * Provides an existing invite link and creates links for a given invite id.
 */
package app.di.factories

import io.reactivex.Single

interface LinkHelper {
    fun getInviteLink(): Single<String>

    fun createInviteLink(inviteId: String, isForDefaultGroup: Boolean, inviteCode: String?): Single<String>
}
