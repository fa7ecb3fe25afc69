package app.premium2

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.PromoConfig

/**
 * Adds a running "custom" campaign to the promo config, as a config editor sets one up: its promo template names the
 * app's screen ([screenKey], e.g. "buyPremium"), its placement the app event that shows it, and it may be shown
 * [impressions] times.
 */
fun PromoConfig.customCampaign(slug: String, screenKey: String, event: String, impressions: Int = 1) {
    val link = { id: String, entry: String -> JsonObject().apply { addProperty("id", id); addProperty("name", entry); addProperty("slug", entry) } }
    placements.add(link("$slug-placement", "$slug-on-$event").apply {
        addProperty("event_name", event)
        add("event_numbers", JsonArray().apply { add(1) })
    })
    templates.add(link("$slug-template", screenKey).apply {
        addProperty("type", "promo")
        add("creatives", JsonArray())
    })
    limits.add(link("$slug-limit", "$slug-impressions").apply {
        addProperty("type", "impressions")
        addProperty("value", impressions)
        addProperty("reset_on_update", false)
    })
    campaigns.add(link("$slug-campaign", slug).apply {
        addProperty("type", "custom")
        addProperty("status", "running")
        addProperty("target_users", "without_subscription")
        addProperty("cardinality", 1)
        add("ad_placements", JsonArray().apply { add(link("$slug-placement", "$slug-on-$event")) })
        add("limits", JsonArray().apply { add(link("$slug-limit", "$slug-impressions")) })
        add("promo_template", link("$slug-template", screenKey))
    })
}

/**
 * Adds a running "notification" campaign whose promo template holds [creatives] (alerts, one per language), shown on
 * the app [event] once.
 */
fun PromoConfig.alertCampaign(slug: String, event: String, vararg creatives: JsonObject) {
    val link = { id: String, entry: String -> JsonObject().apply { addProperty("id", id); addProperty("name", entry); addProperty("slug", entry) } }
    placements.add(link("$slug-placement", "$slug-on-$event").apply {
        addProperty("event_name", event)
        add("event_numbers", JsonArray().apply { add(1) })
    })
    templates.add(link("$slug-template", "$slug-alert").apply {
        addProperty("type", "notification")
        add("creatives", JsonArray().apply { creatives.forEach { add(it) } })
    })
    campaigns.add(link("$slug-campaign", slug).apply {
        addProperty("type", "notification")
        addProperty("status", "running")
        addProperty("target_users", "all_users")
        addProperty("cardinality", 1)
        add("ad_placements", JsonArray().apply { add(link("$slug-placement", "$slug-on-$event")) })
        add("promo_template", link("$slug-template", "$slug-alert"))
    })
}
