package identity

/**
 * Creates the [IdentityStorage] that an [IdentityClient] keeps its identity in.
 */
interface IdentityStorageProvider {
    fun create(configuration: IdentityConfiguration): IdentityStorage
}
