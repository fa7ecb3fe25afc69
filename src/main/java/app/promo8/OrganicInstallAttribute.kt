/*
 * Reports the is_organic_install user attribute as "true" or "false". It starts true, and the
 * volatile flag lets getAttributes on any thread see the latest setOrganicInstall value.
 */
package app.promo8

import analytics.UserAttributesProvider

class OrganicInstallAttribute : UserAttributesProvider {
    @Volatile
    private var organicInstall = true

    override fun getAttributes(): Map<String, String> {
        return mapOf("is_organic_install" to organicInstall.toString())
    }

    fun setOrganicInstall(organicInstall: Boolean) {
        this.organicInstall = organicInstall
    }

}
