package app.flow3

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep as Keep2
import app.flow.ScreenRouting
import app.subscription.analytics.ManageSubscriptionTracker

@Keep2
interface FlowDependencies {
    fun getFlowRouter(): ScreenRouting

    fun getAnalytics(): ManageSubscriptionTracker

    fun getViewModelFactory(): ViewModelProvider.Factory
}
