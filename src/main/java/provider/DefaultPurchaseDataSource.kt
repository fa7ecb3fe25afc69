package provider

import android.content.Context
import datasource.PurchaseDataSource

/**
 * Reads the purchase analytics data from the analytics preferences: the web user-acquisition
 * token under "web_ua_token", the revenue of a product under "revenue_<sku>".
 */
class DefaultPurchaseDataSource(context: Context) : PurchaseDataSource {

    private val prefs = context.getSharedPreferences("com.dradario.analytics", Context.MODE_PRIVATE)

    override fun webUaToken(): String? = prefs.getString("web_ua_token", null)

    override fun revenueForSku(sku: String): Double? {
        val key = "revenue_$sku"
        if (!prefs.contains(key)) return null
        return prefs.getString(key, null)?.toDoubleOrNull()
    }
}
