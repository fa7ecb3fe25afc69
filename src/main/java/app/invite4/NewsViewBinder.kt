/*
 * Connects an invite code fragment to its presenter, its analytics and a news consumer through
 * bindings from the LifecycleViewBinder base, which receives lifecycleOwner.
 */
package app.invite4

import androidx.lifecycle.LifecycleOwner
import app.groups2.MeldeTraFragment
import app.invite5.FlowNewsConsumer
import binding.LifecycleViewBinder
import connections.connection
import invitecode.InviteCodeAnalyticsConsumer

class NewsViewBinder(
        lifecycleOwner: LifecycleOwner,
        private val presenter: InviteCodePresenter,
        private val newsListener: FlowNewsConsumer,
        private val analytics: InviteCodeAnalyticsConsumer
) : LifecycleViewBinder<MeldeTraFragment>(lifecycleOwner) {

    /**
     * View output goes to both the presenter and analytics. Presenter output returns to the view,
     * and presenter news passes through newsListener, whose newsSubject then feeds
     * view.effectConsumer.
     */
    override fun bind(view: MeldeTraFragment) {
        bindings().connect(connection(view, presenter))
        bindings().connect(connection(view, analytics))

        bindings().connect(connection(presenter, view))
        bindings().connect(connection(presenter.news, newsListener))
        bindings().connect(connection(newsListener.newsSubject, view.effectConsumer))
    }
}
