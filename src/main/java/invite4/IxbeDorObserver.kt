package invite4

import androidx.lifecycle.LifecycleOwner
import app.invite.analytics3.InviteCodeAnalyticsHandler
import app.invite3.InviteFragment

class IxbeDorObserver(
    lifecycleOwner: LifecycleOwner,
    private val presenter: InviteViewModel,
    private val analytics: InviteCodeAnalyticsHandler
) : com.badoo.mvicore.android.AndroidBindings<InviteFragment>(lifecycleOwner) {

    /**
     * Presenter and view are paired in both directions; presenter.news is paired with both the
     * analytics handler and view.stateConsumer.
     */
    override fun setup(view: InviteFragment) {
        binder.bind(presenter to view)
        binder.bind(view to presenter)
        binder.bind(presenter.news to analytics)
        binder.bind(presenter.news to view.stateConsumer)
    }
}
