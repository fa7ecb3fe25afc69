package faq

import mvi.MviActivity

/**
 * Base of the FAQ screen's presenter: holds the activity while it is bound, and drops it on
 * detach so a destroyed activity is not kept.
 */
abstract class FaqPresenterBase : MviActivity.Presenter {

    protected var activity: MviActivity? = null
        private set

    override fun attach(activity: MviActivity) {
        this.activity = activity
    }

    override fun detach() {
        activity = null
    }
}
