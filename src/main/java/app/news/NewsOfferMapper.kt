/*
 * Turns an open-share-sheet effect into a Retry wish; any other effect maps to null.
 */
package app.news

import app.invite9.InviteEffect
import app.invitecode.state.InviteCodeWish

class NewsOfferMapper : (InviteEffect) -> InviteCodeWish? {
    override fun invoke(news: InviteEffect): InviteCodeWish? = when (news) {
        is InviteEffect.OpenShareSheet -> InviteCodeWish.Retry
        else -> null
    }
}
