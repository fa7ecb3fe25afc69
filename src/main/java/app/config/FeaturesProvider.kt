package app.config

/**
 * Gives the features of the loaded config ("features" object), each parsed into the class asked
 * for; null when the config has no such feature or it does not parse.
 */
interface FeaturesProvider {

    fun <T> parseFeature(name: String, clazz: Class<T>): T?

    companion object {
        /** The provider of a config without features. */
        @JvmStatic
        fun empty(): FeaturesProvider = object : FeaturesProvider {
            override fun <T> parseFeature(name: String, clazz: Class<T>): T? = null

            override fun toString(): String = "FeaturesProvider.empty"
        }
    }
}
