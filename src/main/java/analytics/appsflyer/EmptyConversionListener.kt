/*
 * A conversion listener whose callbacks all do nothing, and it is open so subclasses can override
 * only the callbacks they need.
 */
package analytics.appsflyer

import com.appsflyer.AppsFlyerConversionListener

open class EmptyConversionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
    }

    override fun onConversionDataFail(errorMessage: String?) {
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
    }

    override fun onAttributionFailure(errorMessage: String?) {
    }
}
