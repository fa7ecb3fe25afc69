package invite4

import androidx.lifecycle.LifecycleOwner
import app.invite.analytics3.InviteCodeAnalyticsHandler
import app.invite3.InviteFragment

class IxbeDorObserver(
    lifecycleOwner: LifecycleOwner,
    private val presenter: InviteViewModel,
    private val analytics: InviteCodeAnalyticsHandler
) : e3.a_2<InviteFragment>(lifecycleOwner) {

    /**
     * Presenter and view are paired in both directions; presenter.b() is paired with both the
     * analytics handler and view.stateConsumer.
     */
    fun observe(view: InviteFragment) {
        a().f(presenter to view)
        a().f(view to presenter)
        a().f(presenter.b() to analytics)
        a().f(presenter.b() to view.stateConsumer)
    }
}
