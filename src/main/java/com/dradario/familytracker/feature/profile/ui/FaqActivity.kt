/*
 * Gives the MVI base activity a FaqPresenter built on first use. Its event tracker is a small
 * adapter that passes each event, with or without a parameter map, straight to the app-wide
 * Analyst.
 */
package com.dradario.familytracker.feature.profile.ui

import analytics.Analyst
import faq.EventTracker
import faq.FaqPresenter
import faq.FaqPresenterBase
import mvi.MviActivity

class FaqActivity : MviActivity() {

    /**
     * NONE mode skips locking, so the first access must not race across threads.
     */
    private val presenter: FaqPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val analyst: Analyst = app.component.getComponent().analyst()
        FaqPresenter(AnalystEventTracker(analyst))
    }

    override fun createPresenter(): FaqPresenterBase = presenter

    private class AnalystEventTracker(private val analyst: Analyst) : EventTracker {
        override fun logEventWithParams(event: String, params: Map<String, String>) {
            analyst.logEvent(event, params)
        }

        override fun logEvent(event: String) {
            analyst.logEvent(event)
        }
    }
}
