/*
 * Wires the invite screen to its presenters: feature state flows to the fragment, fragment events
 * flow back to the feature, and feature news reaches both a handler and a second view model.
 */
package invite2

import androidx.lifecycle.LifecycleOwner
import app.invite11.NewsHandler
import app.invite12.InviteFragment
import invite4.InviteViewModel
import app.news.NewsOfferMapper
import bindings.LifecycleBindings
import connections.using
import pairs.to

class InviteCodeViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val inviteCodePresenter: InviteCodePresenter,
    private val generateInviteCodePresenter: InviteViewModel,
    private val newsListener: NewsHandler,
    private val generateMapper: NewsOfferMapper
) : LifecycleBindings<InviteFragment>(lifecycleOwner) {

    // Bindings are made through the lifecycle-aware base binder, so they follow lifecycleOwner
    // rather than being disposed here.
    override fun bind(view: InviteFragment) {
        binder().bindPair(inviteCodePresenter to view)
        binder().bindPair(view to inviteCodePresenter)
        binder().bindPair(inviteCodePresenter.news() to newsListener)

        // The same news stream is also passed through generateMapper to turn selected news into
        // input for the invite-generation view model.
        binder().bindConnection(
            (inviteCodePresenter.news() to generateInviteCodePresenter) using generateMapper
        )
    }
}
