package identity

/**
 * Identity storage provider that returns an [IdentityStorageImpl] for the
 * given configuration.
 */
class IdentityStorageProviderImpl : IdentityStorageProvider {

    /**
     * Returns a new storage on every call. Only one call is made per instance name because
     * IdentityClient caches clients.
     */
    override fun create(configuration: IdentityConfiguration): IdentityStorage {
        return IdentityStorageImpl(configuration)
    }
}
