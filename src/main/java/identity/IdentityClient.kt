package identity

/**
 * Client that maintains an [IdentityManagerImpl] instance.
 *
 * @param configuration The configuration to be used by the client instance.
 */
class IdentityClient private constructor(
    private val configuration: IdentityConfiguration
) {
    val identityManager: IdentityManager =
        IdentityManagerImpl(configuration.identityStorageProvider.create(configuration))

    companion object {
        private val lock = Any()
        // Entries are never removed, so each client lives as long as the process.
        private val instances: MutableMap<String, IdentityClient> = mutableMapOf()

        /**
         * Returns the [IdentityClient] instance stored for the configuration's
         * `instanceName` if one exists; otherwise creates and stores a new
         * [IdentityClient] instance for it.
         *
         * @param configuration The configuration to be used by the client instance.
         */
        fun getInstance(configuration: IdentityConfiguration): IdentityClient {
            // The lock makes lookup and insert atomic, so threads using one name get one client.
            return synchronized(lock) {
                // If the name is already stored, the passed configuration is ignored and the first
                // client for that name is returned.
                instances.getOrPut(configuration.instanceName) {
                    IdentityClient(configuration)
                }
            }
        }
    }
}
