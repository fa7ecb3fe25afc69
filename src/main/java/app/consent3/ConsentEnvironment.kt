package app.consent3

/**
 * Each environment carries the base URL that ConsentFetcher requests with GET.
 */
enum class ConsentEnvironment(val url: String) {
    PROD("https://gdpr.prod.example"),
    DEV("https://gdpr.dev.example")
}
