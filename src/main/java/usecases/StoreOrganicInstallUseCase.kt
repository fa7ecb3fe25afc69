package usecases

import app.promo8.OrganicInstallAttribute

/**
 * Keeps whether the install is organic, so it is sent with the user properties.
 */
class StoreOrganicInstallUseCase(
    private val organicInstallAttribute: OrganicInstallAttribute
) {
    fun store(isOrganicInstall: Boolean) {
        organicInstallAttribute.setOrganicInstall(isOrganicInstall)
    }
}
