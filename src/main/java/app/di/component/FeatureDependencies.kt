/*
 * Groups the flow-controller storage, screen router, analyst and rating prompt factory that
 * feature components obtain through this interface.
 */
package app.di.component

import analytics.Analyst
import app.flow.ScreenRouting
import app.flowcontrol.FlowControllerStorage
import app.rating.RatingPromptFactory

interface FeatureDependencies {
    val flowControllerStorage: FlowControllerStorage
    val flowRouter: ScreenRouting
    val analyst2: Analyst
    val navigationProvider2: RatingPromptFactory
}
