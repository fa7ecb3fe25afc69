package identity

import com.amplitude.common.Logger
import java.io.File

/**
 * Configuration of an [IdentityClient].
 *
 * @property instanceName The name under which the [IdentityClient] instance is stored.
 * @property identityStorageProvider An [IdentityStorageProvider] that provides
 * instances of an [IdentityStorage].
 * @property storageDirectory A directory for storing local files.
 */
data class IdentityConfiguration(
    val instanceName: String,
    val apiKey: String? = null,
    val experimentApiKey: String? = null,
    val identityStorageProvider: IdentityStorageProvider,
    val storageDirectory: File? = null,
    val logger: Logger? = null
)
