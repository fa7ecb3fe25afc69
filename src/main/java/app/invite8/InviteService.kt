/*
 * Declares four invite operations, each returning an RxJava Single that emits either an InviteInfo
 * or a plain string.
 */
package app.invite8

import app.invite10.InviteInfo
import io.reactivex.Single

interface InviteService {
    fun fetchInviteByCode(inviteCode: String): Single<InviteInfo>
    fun fetchInviteById(inviteId: String): Single<InviteInfo>
    fun fetchInviteCode(inviteId: String): Single<String>
    fun fetchGroupName(groupId: String): Single<String>
}
