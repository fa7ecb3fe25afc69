package provider

import android.content.Context
import datasource.PurchaseDataSource

/**
 * Reads the purchase analytics data from the analytics preferences: the web user-acquisition
 * token under "web_ua_token", the price of a product in micros under "revenue_<sku>".
 */
class DefaultPurchaseDataSource(context: Context) : PurchaseDataSource {

    private val prefs = context.getSharedPreferences("com.dradario.analytics", Context.MODE_PRIVATE)

    override fun webUaToken(): String? = prefs.getString("web_ua_token", null)

    override fun revenueForSku(sku: String): Long? {
        val key = "revenue_$sku"
        return if (prefs.contains(key)) prefs.getLong(key, 0L) else null
    }
}
