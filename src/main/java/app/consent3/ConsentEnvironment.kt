package app.consent3

/**
 * Each environment carries the base URL that ConsentFetcher requests with GET.
 */
enum class ConsentEnvironment(val url: String) {
    PROD("https://gdpr.prod.example"),
    DEV("https://gdpr.dev.example");

    /** The host the request goes to: the `gdpr.base.url` setting when it is set, else this environment's URL. */
    val baseUrl: String get() = System.getProperty("gdpr.base.url") ?: url
}
