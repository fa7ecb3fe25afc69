// Stands in for the REST backend's database: users, groups, places, invites, locations and sent pushes, in memory.
package stubs.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID

/** All that the stand-in knows; every route runs while holding this object's lock. */
class BackendState {
    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, String>()
    val groups = linkedMapOf<String, Group>()
    val invites = mutableMapOf<String, Invite>()
    val inviteCodes = mutableMapOf<String, Invite>()
    val points = mutableListOf<Point>()
    val pushes = mutableListOf<Push>()
    val customers = linkedMapOf<String, Customer>()
    /** The promo config clients, by application id and user id. */
    val configClients = linkedMapOf<Pair<String, String>, ConfigClient>()
    /** What the promo config of each application holds, by application id. */
    val promoConfigs = linkedMapOf<String, PromoConfig>()

    private val random = SecureRandom()

    fun newId(): String = UUID.randomUUID().toString()

    fun newUser(firebaseId: String?): User {
        val user = User(newId())
        user.firebaseId = firebaseId
        users[user.id] = user
        return user
    }

    /** A group made by [admin], its admin; a user's first group (the one made with her account) is her own default one. */
    fun newGroup(name: String, admin: User): Group {
        val group = Group(newId(), name, defaultOf = admin.id.takeIf { groupsOf(admin.id).isEmpty() })
        group.members[admin.id] = true
        groups[group.id] = group
        return group
    }

    fun issueToken(user: User): String {
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    fun userByFirebaseId(firebaseId: String): User? = users.values.firstOrNull { it.firebaseId == firebaseId }

    /** A six-character code of capital letters and digits that no stored invite code uses. */
    fun newInviteCode(): String {
        while (true) {
            val code = (1..6).map { CODE_ALPHABET[random.nextInt(CODE_ALPHABET.length)] }.joinToString("")
            if (code !in inviteCodes) return code
        }
    }

    fun configClient(appId: String, userId: String): ConfigClient = configClients.getOrPut(appId to userId) { ConfigClient(userId) }

    fun groupsOf(userId: String): List<Group> = groups.values.filter { userId in it.members }

    /** The other members of every group the user is in. */
    fun familyOf(userId: String): Set<String> =
        groupsOf(userId).flatMap { it.members.keys }.filter { it != userId }.toSet()

    fun placeById(placeId: String): Place? = groups.values.firstNotNullOfOrNull { it.places[placeId] }

    companion object {
        private const val CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

        /** How long an invite link or code stays valid. */
        const val INVITE_LIFETIME_MS = 24L * 60 * 60 * 1000
    }
}

class User(val id: String) {
    var name: String? = null
    var firebaseId: String? = null
    /** Full until the app reports a charge, as the app's battery view starts (its charge must lie in 0..100). */
    var batteryCharge: Int = 100
    var pushEnabled: Boolean = true
    var deviceToken: String? = null
    var locale: String? = null
    var imageUrl: String? = null
    var image: ByteArray? = null
    var imageType: String = "application/octet-stream"
    val notificationSettings = linkedMapOf<String, Boolean>()
    /** Only a verified store purchase would set this, and the stand-in verifies none: only a test's own call sets it. */
    var isPremium: Boolean = false
}

/** [defaultOf]: the user whose own default group this is (made with her account), or null; for her alone it is the default. */
class Group(val id: String, var name: String, val defaultOf: String?) {
    /** Member id to whether the member is an admin, in joining order. */
    val members = linkedMapOf<String, Boolean>()
    val places = linkedMapOf<String, Place>()
    /** Only a verified store purchase would set this, and the stand-in verifies none: only a test's own call sets it. */
    var isPremium: Boolean = false
}

class Place(
    val id: String,
    var groupId: String,
    var name: String,
    var address: String,
    var type: String,
    var lat: Double,
    var lng: Double,
    var radius: Float,
)

class Invite(val key: String, val groupId: String, val senderId: String, val expiresAt: Long)

/** A location the app reported, or a check-in (then [checkInName] is set). */
class Point(
    val userId: String,
    val lat: Double,
    val lng: Double,
    val timestamp: Long,
    val state: String?,
    val placeId: String?,
    val accuracy: Float?,
    val speed: Float,
    val driveMode: Boolean,
    val hardBreaking: Boolean,
    val highSpeeding: Boolean,
    val phoneUsage: Boolean,
    val checkInName: String? = null,
    val groupId: String? = null,
)

/** A push the real backend would send: [kind] from [fromUserId] to [toUserIds], with the request's details. */
class Push(val kind: String, val fromUserId: String, val toUserIds: Set<String>, val details: JsonObject, val at: Long)

/** A web account (web2web flow): created by flow/uuid, filled by flow/userinfo and flow/bind. */
class Customer(val uuid: String, val publicId: String, val appName: String, val cohort: String?, val locale: String?) {
    var email: String? = null
    var oauthToken: String? = null
}

/** A device asking for the promo config: what its config requests told. */
class ConfigClient(val userId: String) {
    var requests: Int = 0
    var appVersion: String? = null
    var initialVersion: String? = null
    val properties = linkedMapOf<String, String>()

    /** The segments it falls in: new or returning, organic or not, updated since install or not. */
    fun segments(): List<String> = listOfNotNull(
        if (requests <= 1) "new_user" else "returning_user",
        when (properties["is_organic_install"]) {
            "true" -> "organic_install"
            "false" -> "non_organic_install"
            else -> null
        },
        if (initialVersion != null && appVersion != null && initialVersion != appVersion) "updated_app" else null,
    )
}

/** The promo config entries of one application (each a JSON array, features a JSON object). */
class PromoConfig {
    val campaigns = com.google.gson.JsonArray()
    val placements = com.google.gson.JsonArray()
    val templates = com.google.gson.JsonArray()
    val limits = com.google.gson.JsonArray()
    val features = JsonObject()
    val inApps = com.google.gson.JsonArray()
}
