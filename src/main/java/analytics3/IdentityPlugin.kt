/*
 * Mirrors Amplitude's user and device IDs into the analytics connector's identity store. Setup
 * seeds the store with the current IDs, and the observer callbacks then commit each later change
 * to the matching field.
 */
package analytics3

class IdentityPlugin : com.amplitude.core.platform.ObservePlugin() {

    override lateinit var amplitude: com.amplitude.core.Amplitude
    private lateinit var connector: com.amplitude.analytics.connector.AnalyticsConnector

    override fun setup(amplitude: com.amplitude.core.Amplitude) {
        super.setup(amplitude = amplitude)
        // Set only in setup; onDeviceIdChanged and onUserIdChanged read connector, so calling them before setup throws.
        connector =
            com.amplitude.analytics.connector.AnalyticsConnector.getInstance(
                amplitude.configuration.instanceName
            )
        // Seeding here means the store holds both IDs before any change callback fires.
        connector.identityStore.setIdentity(
            com.amplitude.analytics.connector.Identity(
                amplitude.store.userId,
                amplitude.store.deviceId
            )
        )
    }

    override fun onDeviceIdChanged(deviceId: String?) {
        connector.identityStore.editIdentity().setDeviceId(deviceId).commit()
    }

    override fun onUserIdChanged(userId: String?) {
        connector.identityStore.editIdentity().setUserId(userId).commit()
    }
}
