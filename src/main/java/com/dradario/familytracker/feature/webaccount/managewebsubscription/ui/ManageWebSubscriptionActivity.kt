/*
 * Gives the base subscription screen its tracker. The tracker is taken from the injector in
 * onCreate before the base class's onCreate runs.
 */
package com.dradario.familytracker.feature.webaccount.managewebsubscription.ui

import android.os.Bundle
import di.lifecycle.Injector
import app.manage.ManageSubscriptionActivity
import app.subscription.analytics.ManageSubscriptionTracker
import app.flow3.FlowDependencies

class ManageWebSubscriptionActivity : ManageSubscriptionActivity() {

    private var analytics: ManageSubscriptionTracker? = null

    /**
     * This throws IllegalArgumentException if the base class asks for the tracker before onCreate
     * has assigned it.
     */
    override fun provideUiConfig(): ManageSubscriptionTracker {
        return analytics
            ?: throw IllegalArgumentException("No analytics for managing subscription")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This assignment must stay before super.onCreate, because the base class may call
        // provideUiConfig during its own onCreate.
        analytics = Injector.getActivityComponent(this, FlowDependencies::class.java)
            .getAnalytics()

        super.onCreate(savedInstanceState)
    }
}
