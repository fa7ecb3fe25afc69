package app.dependencies

import app.config.FeaturesProvider
import app.context.ModuleDependencies
import promos.PromosDependencies

/**
 * Dependencies of the campaign module; the promo activities receive them as their
 * [PromosDependencies].
 */
interface CampaignDependencies : ModuleDependencies, PromosDependencies {
    fun features(): FeaturesProvider
}
