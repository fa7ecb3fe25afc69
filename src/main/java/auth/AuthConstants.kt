/*
 * Holds settings for web subscriptions and sign-in; baseUrl rereads a system property on every
 * access.
 */
package auth

object AuthConstants {
    val baseUrl: String get() = System.getProperty("api.base.url")?.let { it + "api/v1/" } ?: "https://ws.example/api/v1/"
    val appName: String = "famio"
    val debugMode: Boolean = false
    val googleClientId: String = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
}
