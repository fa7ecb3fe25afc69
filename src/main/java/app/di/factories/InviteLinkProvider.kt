/*
 * Exposes the LinkHelper invite link as a no-argument function returning a Single.
 */
package app.di.factories

import io.reactivex.Single

class InviteLinkProvider(
    private val linkHelper: LinkHelper,
): () -> Single<String> {
    override fun invoke(): Single<String> = linkHelper.getInviteLink()
}
