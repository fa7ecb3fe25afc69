// Stands in for the REST backend's endpoints that the app's Retrofit interfaces name (auth, profile, groups, places, invites, locations, pushes).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The JSON keys are those of the app's request and response classes (their @SerializedName names):
 * ProfileResponse, UpdateProfileRequest, GroupResponse, GroupMemberResponse, PlaceResponse,
 * CreatePlaceRequest, GetInviteInfoResponse, InviteIdResponse, GenerateInviteCodeResponse, Coordinate,
 * LocationHistoryResponse, HistoryItemResponse, CheckInRequest, ReactionRequest, TokenResponse.
 * Requests carry the token that POST /v1/auth issued as "Authorization: Bearer <token>".
 */
class ApiRoutes(private val state: BackendState, private val baseUrl: () -> String) {

    fun routes(): List<Route> = listOf(
        // auth.token.TokenResponse, for authapi.AuthApiService.authenticate(firebaseId, create)
        post("/v1/auth", ::authenticate),

        // app.network5.UserApi
        get("/v1/ft_user/profile", ::getProfileV1),
        get("/user/profile", ::getProfileId),
        put("/v1/ft_user", ::updateProfile),
        put("/v1/ft_user/image", ::uploadProfileImage),
        Route("GET", "/v1/images/{userID}", web = false, handler = ::getProfileImage),
        post("/v1/ft_user/configure_notifications", ::configureNotifications),

        // app.driving.DrivingApi (pushes to the family)
        post("/v1/ft_user/batteryPush", ::batteryPush),
        get("/v1/ft_user/sos", ::sos),
        get("/v1/ft_user/driving_mode/{pushType}", ::drivingMode),
        post("/v1/location/place/{placeID}/{action}", ::placeAction),

        // app.api.GroupApi
        get("/v1/groups", ::fetchGroups),
        post("/v1/groups", ::createGroup),
        put("/v1/groups/{groupID}", ::updateGroup),
        delete("/v1/groups/{groupID}", ::deleteGroup),
        post("/v1/groups/{groupID}/leave", ::leaveGroup),
        delete("/v1/groups/{groupID}/user/{userID}", ::removeGroupMember),

        // app.api.PlaceApi
        post("/v1/location/place", ::createPlace),
        put("/v1/location/place/{placeID}", ::updatePlace),
        delete("/v1/location/place/{placeID}", ::deletePlace),

        // app.invite7.InviteApi and invite.api.InviteApi
        post("/v1/invite", ::createInvite),
        post("/v1/invite/code", ::createInviteCode),
        get("/v1/invite/code/{code}", ::getInviteByCode),
        get("/v1/invite/{inviteID}", ::getInvite),
        post("/v2/invite/code/accept", ::acceptInviteCode),
        post("/v2/invite/{inviteID}", ::acceptInvite),

        // location.api.LocationHistoryApi, app.places.remote.LocationCheckinApi, location.api.ReactionApi
        post("/v1/location", ::reportLocation),
        get("/v1/location/group/{groupID}", ::groupLocations),
        get("/v1/location/history/geo", ::lastLocation),
        get("/v1/location/history", ::history),
        post("/v1/location/checkin", ::checkIn),
        post("/v1/reactions/send", ::sendReaction),

        // app.subscription.SubscriptionApi: purchases cannot be verified here, so none is accepted
        post("/v1/subscriptions/android", ::refusePurchase),
        post("/v1/ft_user/subscription/test", ::refusePurchase),

        // remoteconfig.ConfigManager: the promo config (ConfigRequestEntity in, the modules' JSON out)
        post("/applications/{appID}/config", ::promoConfig),
    )

    // --- auth ---

    /**
     * Finds the user linked to firebase_id, or creates one when create=true (always when no firebase_id is
     * given) with her own default group, and issues a new token for it.
     */
    private fun authenticate(call: Call): Reply {
        val firebaseId = call.query["firebase_id"]?.takeIf { it.isNotEmpty() }
        val create = call.query["create"]?.toBoolean() ?: false
        val user = firebaseId?.let(state::userByFirebaseId)
            ?: if (create) state.newUser(firebaseId).also { state.newGroup("Family", it) } else throw ApiError(404, "No user for this firebase id")
        return Reply.json(JsonObject().apply { addProperty("token", state.issueToken(user)) })
    }

    private fun currentUser(call: Call): User {
        val header = call.header("Authorization") ?: throw ApiError(401, "No auth token")
        val token = header.removePrefix("Bearer ").trim()
        val userId = state.tokens[token] ?: throw ApiError(401, "Unknown auth token")
        return state.users.getValue(userId)
    }

    // --- profile ---

    private fun getProfileV1(call: Call): Reply {
        val user = currentUser(call)
        return Reply.json(JsonObject().apply {
            addProperty("id", user.id)
            addProperty("username", user.name)
            addProperty("battery_charge", user.batteryCharge)
            addProperty("profile_image", user.imageUrl)
            addProperty("push", user.pushEnabled)
            addProperty("is_premium", user.isPremium)
        })
    }

    private fun getProfileId(call: Call): Reply =
        Reply.json(JsonObject().apply { addProperty("id", currentUser(call).id) })

    /** Sets each field that UpdateProfileRequest sent; absent and null fields stay as they are. */
    private fun updateProfile(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        body.optString("username")?.let { user.name = it }
        body.optInt("battery_charge")?.let { user.batteryCharge = it }
        body.optString("device_token")?.let { user.deviceToken = it }
        body.optBoolean("push")?.let { user.pushEnabled = it }
        body.optString("locale")?.let { user.locale = it }
        body.optString("profile_image")?.let { user.imageUrl = it }
        body.optString("firebaseId")?.let { firebaseId ->
            // One firebase id belongs to one user: linking it here unlinks it elsewhere.
            state.users.values.filter { it.firebaseId == firebaseId }.forEach { it.firebaseId = null }
            user.firebaseId = firebaseId
        }
        return Reply.empty()
    }

    /** Stores the multipart part "profile_image"; the profile then points at GET /v1/images/{id}. */
    private fun uploadProfileImage(call: Call): Reply {
        val user = currentUser(call)
        val part = Multipart.parse(call.header("Content-Type"), call.body).firstOrNull { it.name == "profile_image" }
            ?: throw ApiError(400, "Missing part profile_image")
        user.image = part.content
        user.imageType = part.contentType ?: "application/octet-stream"
        user.imageUrl = "${baseUrl()}v1/images/${user.id}"
        return Reply.empty()
    }

    private fun getProfileImage(call: Call): Reply {
        val user = state.users[call.path("userID")] ?: throw ApiError(404, "No such user")
        val image = user.image ?: throw ApiError(404, "No image")
        return Reply(200, image, user.imageType)
    }

    /** Keeps every boolean flag of NotificationSettingsBody under its key. */
    private fun configureNotifications(call: Call): Reply {
        val user = currentUser(call)
        for ((key, value) in call.json().entrySet()) {
            if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) user.notificationSettings[key] = value.asBoolean
        }
        return Reply.empty()
    }

    // --- pushes ---

    private fun recordPush(kind: String, from: User, to: Set<String>, details: JsonObject) {
        state.pushes += Push(kind, from.id, to, details, System.currentTimeMillis())
    }

    private fun batteryPush(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        user.batteryCharge = body.requireInt("battery_level")
        recordPush("low_battery", user, state.familyOf(user.id), body)
        return Reply.empty()
    }

    private fun sos(call: Call): Reply {
        val user = currentUser(call)
        recordPush("sos", user, state.familyOf(user.id), JsonObject())
        return Reply.empty()
    }

    private fun drivingMode(call: Call): Reply {
        val user = currentUser(call)
        val details = JsonObject().apply { addProperty("push_type", call.path("pushType")) }
        recordPush("driving_mode", user, state.familyOf(user.id), details)
        return Reply.empty()
    }

    /** A border crossing ({action} as the app names it, e.g. arrival or leave) at a place of one of the user's groups. */
    private fun placeAction(call: Call): Reply {
        val user = currentUser(call)
        val place = state.placeById(call.path("placeID")) ?: throw ApiError(404, "No such place")
        val group = memberGroup(user, place.groupId)
        val details = call.json().deepCopy().apply {
            addProperty("place_id", place.id)
            addProperty("action", call.path("action"))
        }
        recordPush("place_action", user, group.members.keys - user.id, details)
        return Reply.empty()
    }

    // --- groups ---

    private fun memberGroup(user: User, groupId: String): Group {
        val group = state.groups[groupId] ?: throw ApiError(404, "No such group")
        if (user.id !in group.members) throw ApiError(403, "Not a member of this group")
        return group
    }

    /** [group] as [viewer] gets it: is_default only for the viewer's own default group, never for one she joined. */
    private fun groupJson(group: Group, viewer: User): JsonObject = JsonObject().apply {
        addProperty("id", group.id)
        addProperty("name", group.name)
        add("users", JsonArray().apply {
            for ((memberId, isAdmin) in group.members) {
                val member = state.users.getValue(memberId)
                add(JsonObject().apply {
                    addProperty("id", member.id)
                    addProperty("username", member.name)
                    addProperty("profile_image", member.imageUrl.orEmpty())
                    addProperty("is_admin", isAdmin)
                    addProperty("battery_charge", member.batteryCharge)
                    addProperty("is_premium", member.isPremium)
                })
            }
        })
        addProperty("is_premium", group.isPremium)
        addProperty("is_default", group.defaultOf == viewer.id)
        add("places", JsonArray().apply { group.places.values.forEach { add(placeJson(it)) } })
    }

    private fun placeJson(place: Place): JsonObject = JsonObject().apply {
        addProperty("id", place.id)
        addProperty("group_id", place.groupId)
        addProperty("longitude", place.lng)
        addProperty("latitude", place.lat)
        addProperty("radius", place.radius)
        addProperty("name", place.name)
        addProperty("type", place.type)
        addProperty("address", place.address)
    }

    private fun fetchGroups(call: Call): Reply {
        val user = currentUser(call)
        return Reply.json(JsonArray().apply { state.groupsOf(user.id).forEach { add(groupJson(it, user)) } })
    }

    /** The creator becomes the admin; a user's first group is their default one. */
    private fun createGroup(call: Call): Reply {
        val user = currentUser(call)
        val group = state.newGroup(call.json().requireString("name"), user)
        return Reply.json(groupJson(group, user))
    }

    private fun updateGroup(call: Call): Reply {
        val group = memberGroup(currentUser(call), call.path("groupID"))
        group.name = call.json().requireString("name")
        return Reply.empty()
    }

    private fun deleteGroup(call: Call): Reply {
        val user = currentUser(call)
        val group = memberGroup(user, call.path("groupID"))
        if (group.members[user.id] != true) throw ApiError(403, "Only an admin can delete the group")
        state.groups.remove(group.id)
        return Reply.empty()
    }

    /** The last member to leave removes the group. */
    private fun leaveGroup(call: Call): Reply {
        val user = currentUser(call)
        val group = memberGroup(user, call.path("groupID"))
        group.members.remove(user.id)
        if (group.members.isEmpty()) state.groups.remove(group.id)
        return Reply.empty()
    }

    private fun removeGroupMember(call: Call): Reply {
        val user = currentUser(call)
        val group = memberGroup(user, call.path("groupID"))
        if (group.members[user.id] != true) throw ApiError(403, "Only an admin can remove members")
        val memberId = call.path("userID")
        if (group.members.remove(memberId) == null) throw ApiError(404, "No such member")
        return Reply.empty()
    }

    // --- places ---

    private fun createPlace(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        val group = memberGroup(user, body.requireString("group_id"))
        val place = Place(
            id = state.newId(),
            groupId = group.id,
            name = body.requireString("name"),
            address = body.requireString("address"),
            type = body.requireString("type"),
            lat = body.requireDouble("latitude"),
            lng = body.requireDouble("longitude"),
            radius = body.requireDouble("radius").toFloat(),
        )
        group.places[place.id] = place
        return Reply.empty()
    }

    /** Rewrites the place from CreatePlaceRequest; a new group_id moves it to that group. */
    private fun updatePlace(call: Call): Reply {
        val user = currentUser(call)
        val place = state.placeById(call.path("placeID")) ?: throw ApiError(404, "No such place")
        val oldGroup = memberGroup(user, place.groupId)
        val body = call.json()
        val newGroup = memberGroup(user, body.requireString("group_id"))
        place.name = body.requireString("name")
        place.address = body.requireString("address")
        place.type = body.requireString("type")
        place.lat = body.requireDouble("latitude")
        place.lng = body.requireDouble("longitude")
        place.radius = body.requireDouble("radius").toFloat()
        if (newGroup !== oldGroup) {
            oldGroup.places.remove(place.id)
            place.groupId = newGroup.id
            newGroup.places[place.id] = place
        }
        return Reply.empty()
    }

    private fun deletePlace(call: Call): Reply {
        val user = currentUser(call)
        val place = state.placeById(call.path("placeID")) ?: throw ApiError(404, "No such place")
        memberGroup(user, place.groupId).places.remove(place.id)
        return Reply.empty()
    }

    // --- invites ---

    private fun inviteInfoJson(invite: Invite): JsonObject {
        val sender = state.users.getValue(invite.senderId)
        return JsonObject().apply {
            addProperty("sender_id", sender.id)
            addProperty("sender_name", sender.name.orEmpty())
            addProperty("sender_image", sender.imageUrl)
            addProperty("expire_time", dateFormat().format(Date(invite.expiresAt)))
        }
    }

    private fun createInvite(call: Call): Reply {
        val user = currentUser(call)
        val group = memberGroup(user, call.json().requireString("group_id"))
        val invite = Invite(state.newId(), group.id, user.id, System.currentTimeMillis() + BackendState.INVITE_LIFETIME_MS)
        state.invites[invite.key] = invite
        return Reply.json(JsonObject().apply { addProperty("id", invite.key) })
    }

    private fun createInviteCode(call: Call): Reply {
        val user = currentUser(call)
        val group = memberGroup(user, call.json().requireString("group_id"))
        val invite = Invite(state.newInviteCode(), group.id, user.id, System.currentTimeMillis() + BackendState.INVITE_LIFETIME_MS)
        state.inviteCodes[invite.key] = invite
        return Reply.json(JsonObject().apply { addProperty("code", invite.key) })
    }

    /** Expired invites are still described (the app checks expire_time itself). */
    private fun getInvite(call: Call): Reply {
        currentUser(call)
        val invite = state.invites[call.path("inviteID")] ?: throw ApiError(404, "No such invite")
        return Reply.json(inviteInfoJson(invite))
    }

    private fun getInviteByCode(call: Call): Reply {
        currentUser(call)
        val invite = state.inviteCodes[call.path("code").uppercase()] ?: throw ApiError(404, "No such invite code")
        return Reply.json(inviteInfoJson(invite))
    }

    /** Adds the user to the invite's group (once) and answers that group. */
    private fun join(user: User, invite: Invite): Reply {
        if (invite.expiresAt < System.currentTimeMillis()) throw ApiError(400, "The invite has expired")
        val group = state.groups[invite.groupId] ?: throw ApiError(404, "The group no longer exists")
        group.members.putIfAbsent(user.id, false)
        return Reply.json(groupJson(group, user))
    }

    private fun acceptInvite(call: Call): Reply {
        val user = currentUser(call)
        val invite = state.invites[call.path("inviteID")] ?: throw ApiError(404, "No such invite")
        return join(user, invite)
    }

    private fun acceptInviteCode(call: Call): Reply {
        val user = currentUser(call)
        val code = call.json().requireString("code").trim().uppercase()
        val invite = state.inviteCodes[code] ?: throw ApiError(404, "No such invite code")
        return join(user, invite)
    }

    // --- locations ---

    /** Appends each Coordinate of LocationRequest to the user's history and keeps the battery charge. */
    private fun reportLocation(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        body.optInt("battery")?.let { user.batteryCharge = it }
        val coordinates = body.get("coordinates")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: throw ApiError(400, "Missing coordinates")
        for (element in coordinates) {
            val c = element.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "A coordinate is not an object")
            state.points += Point(
                userId = user.id,
                lat = c.requireDouble("latitude"),
                lng = c.requireDouble("longitude"),
                timestamp = c.requireLong("timestamp"),
                state = c.optString("state"),
                placeId = c.optString("place_id"),
                accuracy = c.optDouble("accuracy")?.toFloat(),
                speed = c.optDouble("speed")?.toFloat() ?: 0f,
                driveMode = c.optBoolean("from_drive_mode") ?: false,
                hardBreaking = c.optBoolean("hard_breaking") ?: false,
                highSpeeding = c.optBoolean("max_speed") ?: false,
                phoneUsage = c.optBoolean("unsafe_phone_usage") ?: false,
            )
        }
        return Reply.empty()
    }

    private fun lastPointOf(userId: String): Point? =
        state.points.filter { it.userId == userId && it.checkInName == null }.maxByOrNull { it.timestamp }

    /** The latest reported location of each member (LocationHistoryResponse); members who reported none are left out. */
    private fun groupLocations(call: Call): Reply {
        val group = memberGroup(currentUser(call), call.path("groupID"))
        return Reply.json(JsonArray().apply {
            for (memberId in group.members.keys) {
                val point = lastPointOf(memberId) ?: continue
                add(JsonObject().apply {
                    addProperty("user_id", point.userId)
                    addProperty("latitude", point.lat)
                    addProperty("longitude", point.lng)
                    addProperty("timestamp", point.timestamp)
                    addProperty("speed", point.speed)
                })
            }
        })
    }

    private fun checkSharesGroup(user: User, otherId: String) {
        if (otherId != user.id && otherId !in state.familyOf(user.id)) {
            throw ApiError(403, "Not in a group with this user")
        }
    }

    private fun historyItemJson(point: Point): JsonObject = JsonObject().apply {
        addProperty("user_id", point.userId)
        addProperty("latitude", point.lat)
        addProperty("longitude", point.lng)
        addProperty("timestamp", point.timestamp)
        addProperty("state", point.state)
        // The check-in's name, else the name of the place the point was reported at.
        addProperty("address", point.checkInName ?: point.placeId?.let(state::placeById)?.name)
        addProperty("place_id", point.placeId)
        addProperty("accuracy", point.accuracy)
        addProperty("speed", point.speed)
        addProperty("from_drive_mode", point.driveMode)
        addProperty("hard_breaking", point.hardBreaking)
        addProperty("max_speed", point.highSpeeding)
        addProperty("unsafe_phone_usage", point.phoneUsage)
    }

    private fun lastLocation(call: Call): Reply {
        val user = currentUser(call)
        val userId = call.queryParam("userID")
        checkSharesGroup(user, userId)
        val point = lastPointOf(userId) ?: throw ApiError(404, "No location yet")
        return Reply.json(historyItemJson(point))
    }

    /**
     * The user's locations and check-ins with historyFrom <= timestamp <= historyTo (epoch ms), oldest
     * first; check-ins count only in the group they were made in.
     */
    private fun history(call: Call): Reply {
        val user = currentUser(call)
        val userId = call.queryParam("userID")
        val group = memberGroup(user, call.queryParam("groupID"))
        if (userId !in group.members) throw ApiError(403, "Not a member of this group")
        val from = call.queryParam("historyFrom").toLongOrNull() ?: throw ApiError(400, "Bad historyFrom")
        val to = call.queryParam("historyTo").toLongOrNull() ?: throw ApiError(400, "Bad historyTo")
        val items = state.points
            .filter { it.userId == userId && it.timestamp in from..to && (it.groupId == null || it.groupId == group.id) }
            .sortedBy { it.timestamp }
        return Reply.json(JsonArray().apply { items.forEach { add(historyItemJson(it)) } })
    }

    /** Stores the check-in in the user's history and tells the rest of the group. */
    private fun checkIn(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        val group = memberGroup(user, body.requireString("group_id"))
        val point = Point(
            userId = user.id,
            lat = body.requireDouble("latitude"),
            lng = body.requireDouble("longitude"),
            timestamp = System.currentTimeMillis(),
            state = null,
            placeId = null,
            accuracy = null,
            speed = 0f,
            driveMode = false,
            hardBreaking = false,
            highSpeeding = false,
            phoneUsage = false,
            checkInName = body.requireString("name"),
            groupId = group.id,
        )
        state.points += point
        recordPush("check_in", user, group.members.keys - user.id, body)
        return Reply.empty()
    }

    private fun sendReaction(call: Call): Reply {
        val user = currentUser(call)
        val body = call.json()
        val group = memberGroup(user, body.requireString("group_id"))
        val toUserId = body.requireString("user_id")
        if (toUserId !in group.members) throw ApiError(404, "No such member")
        body.requireString("text")
        recordPush("reaction", user, setOf(toUserId), body)
        return Reply.empty()
    }

    // --- purchases ---

    private fun refusePurchase(call: Call): Reply {
        currentUser(call)
        call.json()
        throw ApiError(403, "Purchases cannot be verified by this stand-in")
    }

    // --- promo config ---

    /**
     * Records the device's config request (ConfigRequestEntity: userID, versions, "properties") and answers
     * the config that the app's modules read: the segments the device falls in, worked out from what is
     * stored for it, and the campaigns, placements, templates, limits, features and in-apps stored for the
     * application (none unless a test stores some).
     */
    private fun promoConfig(call: Call): Reply {
        val body = call.json()
        val appId = call.path("appID")
        val client = state.configClient(appId, body.requireString("userID"))
        client.requests++
        body.optString("appVersion")?.let { client.appVersion = it }
        body.optString("initialVersion")?.let { if (client.initialVersion == null) client.initialVersion = it }
        body.present("properties")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (key, value) ->
            if (value.isJsonPrimitive) client.properties[key] = value.asString
        }
        val config = state.promoConfigs.getOrPut(appId) { PromoConfig() }
        val segments = JsonArray()
        client.segments().forEach { slug ->
            segments.add(JsonObject().apply {
                addProperty("id", "$appId-$slug")
                addProperty("name", slug.replace('_', ' '))
                addProperty("slug", slug)
            })
        }
        return Reply.json(JsonObject().apply {
            add("campaigns", config.campaigns.deepCopy())
            add("ad-placements", config.placements.deepCopy())
            add("promo-templates", config.templates.deepCopy())
            add("segments", segments)
            add("limits", config.limits.deepCopy())
            add("features", config.features.deepCopy())
            add("inapps", config.inApps.deepCopy())
        })
    }

    // --- helpers ---

    private fun get(pattern: String, handler: (Call) -> Reply) = Route("GET", pattern, web = false, handler = handler)
    private fun post(pattern: String, handler: (Call) -> Reply) = Route("POST", pattern, web = false, handler = handler)
    private fun put(pattern: String, handler: (Call) -> Reply) = Route("PUT", pattern, web = false, handler = handler)
    private fun delete(pattern: String, handler: (Call) -> Reply) = Route("DELETE", pattern, web = false, handler = handler)

    companion object {
        /** The app's Gson date format (NetworkModule.provideGson). */
        fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    }
}

private fun JsonObject.present(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

private fun JsonObject.primitive(key: String, check: (com.google.gson.JsonPrimitive) -> Boolean): com.google.gson.JsonPrimitive? {
    val element = present(key) ?: return null
    if (!element.isJsonPrimitive || !check(element.asJsonPrimitive)) throw ApiError(400, "Bad value for $key")
    return element.asJsonPrimitive
}

internal fun JsonObject.optString(key: String): String? = primitive(key) { it.isString }?.asString
internal fun JsonObject.optBoolean(key: String): Boolean? = primitive(key) { it.isBoolean }?.asBoolean
internal fun JsonObject.optDouble(key: String): Double? = primitive(key) { it.isNumber }?.asDouble
internal fun JsonObject.optInt(key: String): Int? = primitive(key) { it.isNumber }?.asInt
internal fun JsonObject.optLong(key: String): Long? = primitive(key) { it.isNumber }?.asLong

internal fun JsonObject.requireString(key: String): String = optString(key) ?: throw ApiError(400, "Missing $key")
internal fun JsonObject.requireDouble(key: String): Double = optDouble(key) ?: throw ApiError(400, "Missing $key")
internal fun JsonObject.requireInt(key: String): Int = optInt(key) ?: throw ApiError(400, "Missing $key")
internal fun JsonObject.requireLong(key: String): Long = optLong(key) ?: throw ApiError(400, "Missing $key")
