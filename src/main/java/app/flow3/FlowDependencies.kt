/*
 * Exposes the router, subscription tracker and ViewModel factory that screens in this flow get
 * from their host; @Keep stops code shrinkers from removing or renaming the interface.
 */
package app.flow3

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep
import app.flow.ScreenRouting
import app.subscription.analytics.ManageSubscriptionTracker

@Keep
interface FlowDependencies {
    fun getFlowRouter(): ScreenRouting

    fun getAnalytics(): ManageSubscriptionTracker

    fun getViewModelFactory(): ViewModelProvider.Factory
}
