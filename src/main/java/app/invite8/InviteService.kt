package app.invite8

import app.invite10.InviteInfo
import io.reactivex.w_2

/**
 * Lookup by code and lookup by id both yield InviteInfo.
 */
interface InviteService {
    fun fetchInviteByCode(inviteCode: String): w_2<InviteInfo>
    fun fetchInviteById(inviteId: String): w_2<InviteInfo>
    fun fetchInviteCode(inviteId: String): w_2<String>
    fun fetchGroupName(groupId: String): w_2<String>
}
