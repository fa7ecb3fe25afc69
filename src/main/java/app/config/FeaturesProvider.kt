package app.config

/**
 * Parses the features of the loaded config by name.
 */
interface FeaturesProvider {

    /** The feature named [name] as [clazz], or null when the config has none or it can't be parsed. */
    fun <T> parseFeature(name: String, clazz: Class<T>): T?

    companion object {
        private val EMPTY = object : FeaturesProvider {
            override fun <T> parseFeature(name: String, clazz: Class<T>): T? = null
            override fun toString(): String = "FeaturesProvider.empty"
        }

        @JvmStatic
        fun empty(): FeaturesProvider = EMPTY
    }
}
