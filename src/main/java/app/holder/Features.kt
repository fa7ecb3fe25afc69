package app.holder

import app.config.FeaturesProvider

/**
 * The features of the latest loaded config; until a config is loaded, none.
 */
class Features {

    @Volatile
    var provider: FeaturesProvider = FeaturesProvider.empty()

    fun <T> get(name: String, clazz: Class<T>): T? = provider.parseFeature(name, clazz)
}
