// Stands in for the consent (GDPR/CCPA) host (https://gdpr.prod.example), on 127.0.0.1.
package stubs.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A plain HTTP server that answers the app's consent request (GET on the base URL) with the consent rules of
 * the caller's country: `{"dialogType": "gdpr"|"ccpa"|"none", "minAge": n, "country": "DE"}`. The real host
 * finds the country from the caller's address; here each address gets its country through [locate], and an
 * address with none gets "none", as an unknown location does. [useAsConsentHost] sets the `gdpr.base.url`
 * system property that the app reads the host from.
 */
class ConsentStandIn private constructor(private val server: HttpServer, private val executor: ExecutorService) {

    /** The country of each caller address, as a geolocation lookup would give it. */
    private val countries = mutableMapOf<String, String>()

    /** How many consent requests each country's callers made. */
    val requests = mutableMapOf<String, Int>()

    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** Places the callers from [address] in [country] (ISO 3166 code). */
    fun locate(address: String, country: String): ConsentStandIn = apply {
        synchronized(this) { countries[address] = country.uppercase() }
    }

    fun useAsConsentHost(): ConsentStandIn = apply { System.setProperty(BASE_URL_PROPERTY, baseUrl) }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = if (exchange.requestMethod == "GET" && exchange.requestURI.path.trim('/').isEmpty()) {
            200 to consentFor(exchange.remoteAddress.address.hostAddress)
        } else {
            404 to JsonObject().apply { addProperty("error", "No route for ${exchange.requestMethod} ${exchange.requestURI.path}") }
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun consentFor(address: String): JsonObject = synchronized(this) {
        val country = countries[address].orEmpty()
        requests[country] = (requests[country] ?: 0) + 1
        val (dialogType, minAge) = when {
            country in GDPR_MIN_AGES -> "gdpr" to GDPR_MIN_AGES.getValue(country)
            country == "US" -> "ccpa" to 0
            else -> "none" to 0
        }
        JsonObject().apply {
            addProperty("dialogType", dialogType)
            addProperty("minAge", minAge)
            addProperty("country", country)
        }
    }

    companion object {
        /** The setting the app's consent host is read from (default: the production host in the code). */
        const val BASE_URL_PROPERTY = "gdpr.base.url"

        /** The age of digital consent in the countries where the GDPR applies. */
        private val GDPR_MIN_AGES = mapOf(
            "AT" to 14, "BE" to 13, "BG" to 14, "HR" to 16, "CY" to 14, "CZ" to 15, "DK" to 13, "EE" to 13,
            "FI" to 13, "FR" to 15, "DE" to 16, "GR" to 15, "HU" to 16, "IS" to 13, "IE" to 16, "IT" to 14,
            "LV" to 13, "LI" to 16, "LT" to 14, "LU" to 16, "MT" to 13, "NL" to 16, "NO" to 13, "PL" to 16,
            "PT" to 13, "RO" to 16, "SK" to 16, "SI" to 15, "ES" to 14, "SE" to 13, "GB" to 13, "CH" to 16,
        )

        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): ConsentStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val executor = Executors.newFixedThreadPool(2) { runnable ->
                Thread(runnable, "consent-stand-in").apply { isDaemon = true }
            }
            server.executor = executor
            val standIn = ConsentStandIn(server, executor)
            server.start()
            return standIn
        }
    }
}
