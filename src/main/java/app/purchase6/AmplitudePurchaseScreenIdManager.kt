/*
 * Keeps the current purchase screen id in memory and copies each new value to the
 * purchase_screen_id user property; @Volatile makes a value set on one thread visible to reads on
 * other threads.
 */
package app.purchase6

import app.tracking2.UserPropertyTracker
import app.tracking2.ValueHolder

class AmplitudePurchaseScreenIdManager(
    private val amplitudeAnalytics: UserPropertyTracker
): ValueHolder {
    @Volatile
    private var purchaseScreenId: String? = null

    override fun getValue(): String? = purchaseScreenId

    override fun setValue(value: String) {
        purchaseScreenId = value
        amplitudeAnalytics.setStringProperty("purchase_screen_id", value)
    }
}
