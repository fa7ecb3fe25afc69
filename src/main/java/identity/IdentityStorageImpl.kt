package identity

import java.io.File
import java.util.Properties

/**
 * Keeps the identity in a properties file named after the instance, in the configuration's
 * storage directory. Without a storage directory the identity lives in memory only.
 */
class IdentityStorageImpl(configuration: IdentityConfiguration) : IdentityStorage {

    private val properties = Properties()

    private val file: File? = configuration.storageDirectory?.let { directory ->
        File(directory, "identity-${configuration.instanceName}.properties")
    }

    init {
        file?.takeIf { it.exists() }?.inputStream()?.use { properties.load(it) }
    }

    @Synchronized
    override fun load(): Identity =
        Identity(properties.getProperty(USER_ID_KEY), properties.getProperty(DEVICE_ID_KEY))

    override fun saveUserId(userId: String?) = save(USER_ID_KEY, userId)

    override fun saveDeviceId(deviceId: String?) = save(DEVICE_ID_KEY, deviceId)

    @Synchronized
    private fun save(key: String, value: String?) {
        if (value == null) properties.remove(key) else properties.setProperty(key, value)
        val target = file ?: return
        target.parentFile?.mkdirs()
        target.outputStream().use { properties.store(it, null) }
    }

    private companion object {
        const val USER_ID_KEY = "user_id"
        const val DEVICE_ID_KEY = "device_id"
    }
}
