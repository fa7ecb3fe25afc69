package app.loader

/**
 * The outcome of one config load: whether the config was loaded and run through the modules, and
 * where it came from ([SOURCE_REMOTE], [SOURCE_CACHE] or [SOURCE_FILE]).
 */
class ConfigLoadResult(
    private val loaded: Boolean,
    private val source: String,
    val error: Throwable? = null
) {

    fun isLoaded(): Boolean = loaded

    fun source(): String = source

    override fun toString(): String = "ConfigLoadResult(loaded=$loaded, source=$source, error=$error)"

    companion object {
        const val SOURCE_REMOTE = "remote"
        const val SOURCE_CACHE = "cache"
        const val SOURCE_FILE = "file"
    }
}
