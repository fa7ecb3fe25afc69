/*
 * Holds the list of in-app feature flags produced by InAppModule.
 */
package app.campaign

import app.purchases.FeatureFlag

class InAppsResult(val inApps: List<FeatureFlag>)
