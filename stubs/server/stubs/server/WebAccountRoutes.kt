// Stands in for the web-account service (https://ws.example/api/v1/) that web2web.api's FlowApi, CustomerApi and SubscriptionApi call.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/**
 * Served under /api/v1/, so the app's web-account base is `<api.base.url>api/v1/`. Answers are
 * `{"status": true, ...}`; FlowApi reads a success only from 201.
 */
class WebAccountRoutes(private val state: BackendState) {

    fun routes(): List<Route> = listOf(
        Route("POST", "/api/v1/flow/uuid", web = true, handler = ::createUuid),
        Route("POST", "/api/v1/flow/userinfo", web = true, handler = ::userInfo),
        Route("POST", "/api/v1/flow/bind", web = true, handler = ::bind),
        Route("GET", "/api/v1/customers", web = true, handler = ::customer),
        Route("GET", "/api/v1/subscriptions", web = true, handler = ::subscriptions),
    )

    private fun ok(status: Int = 200, fill: JsonObject.() -> Unit = {}) =
        Reply.json(JsonObject().apply { addProperty("status", true); fill() }, status)

    /** A new web account for app_name; its uuid comes back as "value". */
    private fun createUuid(call: Call): Reply {
        val body = call.json()
        val customer = Customer(
            uuid = UUID.randomUUID().toString(),
            publicId = UUID.randomUUID().toString().substring(0, 8),
            appName = body.requireString("app_name"),
            cohort = body.optString("cohort"),
            locale = body.optString("locale"),
        )
        state.customers[customer.uuid] = customer
        return ok(201) { addProperty("value", customer.uuid) }
    }

    private fun customerByUuid(uuid: String): Customer =
        state.customers[uuid] ?: throw ApiError(404, "No such uuid")

    private fun userInfo(call: Call): Reply {
        val body = call.json()
        val customer = customerByUuid(body.requireString("uuid"))
        customer.email = body.requireString("email")
        return ok(201)
    }

    /** Binds the sign-in token to the account; one token names one account. */
    private fun bind(call: Call): Reply {
        val body = call.json()
        val customer = customerByUuid(body.requireString("uuid"))
        if (customer.appName != body.requireString("app_name")) throw ApiError(400, "The uuid belongs to another app")
        val token = body.requireString("oauth_token")
        state.customers.values.filter { it.oauthToken == token }.forEach { it.oauthToken = null }
        customer.oauthToken = token
        return ok(201)
    }

    private fun customerByToken(call: Call): Customer {
        val appName = call.queryParam("app_name")
        val token = call.queryParam("token")
        return state.customers.values.firstOrNull { it.appName == appName && it.oauthToken == token }
            ?: throw ApiError(404, "No customer for this token")
    }

    private fun customer(call: Call): Reply {
        val customer = customerByToken(call)
        return ok {
            add("customer", JsonObject().apply {
                addProperty("auth_id", customer.uuid)
                addProperty("public_id", customer.publicId)
                addProperty("app_name", customer.appName)
            })
        }
    }

    /** A web account's subscriptions: none can be bought through the stand-in, so the list is empty. */
    private fun subscriptions(call: Call): Reply {
        customerByToken(call)
        return ok { add("subscriptions", JsonArray()) }
    }
}
