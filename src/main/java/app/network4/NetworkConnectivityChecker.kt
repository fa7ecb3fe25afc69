/*
 * Reports whether the device has an active network that uses Wi-Fi, cellular, Ethernet or VPN
 * transport.
 */
package app.network4

import android.content.Context
import android.net.NetworkCapabilities
import app.util.BatteryManagerProvider

class NetworkConnectivityChecker(private val context: Context) {

    fun isOnline(): Boolean {
        val connectivityManager = BatteryManagerProvider.getConnectivityManager(context)
        // With no active network, or no capabilities for it, the device counts as offline. A
        // network whose transports are all outside the four checked below also gives false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
