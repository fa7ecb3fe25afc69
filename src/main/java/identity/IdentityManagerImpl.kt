package identity

import com.amplitude.id.IdentityUpdateType

/**
 * Holds the current identity, loaded once from [identityStorage]. Every change is saved and then
 * reported to the listeners.
 */
class IdentityManagerImpl(private val identityStorage: IdentityStorage) : IdentityManager {

    private val lock = Any()
    private val listeners = mutableSetOf<IdentityListener>()
    private var initialized = false
    private var currentIdentity = Identity()

    init {
        setIdentity(identityStorage.load(), IdentityUpdateType.Initialized)
    }

    override val identity: Identity
        get() = synchronized(lock) { currentIdentity }

    override val editor: IdentityManager.IdentityEditor
        get() = object : IdentityManager.IdentityEditor {
            private var userId = identity.userId
            private var deviceId = identity.deviceId

            override fun setUserId(userId: String?): IdentityManager.IdentityEditor = apply {
                this.userId = userId
            }

            override fun setDeviceId(deviceId: String?): IdentityManager.IdentityEditor = apply {
                this.deviceId = deviceId
            }

            override fun commit() {
                setIdentity(Identity(userId, deviceId))
            }
        }

    override fun addListener(listener: IdentityListener) {
        synchronized(lock) { listeners.add(listener) }
    }

    override fun setIdentity(identity: Identity, updateType: IdentityUpdateType) {
        val previous: Identity
        val toNotify: List<IdentityListener>
        synchronized(lock) {
            previous = currentIdentity
            currentIdentity = identity
            if (updateType == IdentityUpdateType.Initialized) initialized = true
            toNotify = listeners.toList()
        }
        if (identity == previous) return
        // An identity loaded from storage is already saved.
        if (updateType != IdentityUpdateType.Initialized) {
            if (identity.userId != previous.userId) identityStorage.saveUserId(identity.userId)
            if (identity.deviceId != previous.deviceId) identityStorage.saveDeviceId(identity.deviceId)
        }
        toNotify.forEach { listener ->
            if (identity.userId != previous.userId) listener.onUserIdChanged(identity.userId)
            if (identity.deviceId != previous.deviceId) listener.onDeviceIdChanged(identity.deviceId)
            listener.onIdentityChanged(identity, updateType)
        }
    }

    override fun isInitialized(): Boolean = synchronized(lock) { initialized }
}
