package loader

/**
 * Fetches a text resource, such as the HTML page of a promo, and reports the result to the
 * callback.
 */
interface ResourceLoader {

    interface Callback {
        fun onLoaded(htmlSourceString: String)

        fun onError(throwable: Throwable)
    }

    fun load(url: String, callback: Callback)
}
