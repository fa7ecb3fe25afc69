// Stands in for the app's REST backend (https://api.service.example/) and its web-account service, on 127.0.0.1.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A plain HTTP server whose state lives in memory ([BackendState]). Start it with [start]; point the app
 * at it with [useAsBackend], which sets the `api.base.url` system property that the app's network
 * modules read. Routes that it does not know answer 404.
 */
class RestStandIn private constructor(private val server: HttpServer, private val executor: ExecutorService) {

    /** The state behind the answers; tests may read it (under its own lock). */
    val state = BackendState()

    /** The root URL, ending with "/", e.g. http://127.0.0.1:41234/. */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    private val routes: List<Route> = ApiRoutes(state) { baseUrl }.routes() + WebAccountRoutes(state).routes() +
        PlaceRoutes(state).routes()

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** Sets the system property that the app reads its REST base URL from, and returns this server. */
    fun useAsBackend(): RestStandIn = apply { System.setProperty(BASE_URL_PROPERTY, baseUrl) }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            Reply.error(500, e.toString(), web = false)
        }
        try {
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            val body = reply.body
            if (body.isEmpty()) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        val body = exchange.requestBody.use { it.readBytes() }
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val params = route.match(segments) ?: continue
            val call = Call(
                method = exchange.requestMethod,
                pathParams = params,
                query = parseQuery(exchange.requestURI.rawQuery),
                headers = exchange.requestHeaders.mapKeys { it.key.lowercase() },
                body = body,
            )
            return try {
                synchronized(state) { route.handler(call) }
            } catch (e: ApiError) {
                Reply.error(e.status, e.message.orEmpty(), route.web)
            }
        }
        return Reply.error(404, "No route for ${exchange.requestMethod} ${exchange.requestURI.path}", web = false)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    companion object {
        /** The setting the app's REST base URL is read from (default: the production URL in the code). */
        const val BASE_URL_PROPERTY = "api.base.url"

        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): RestStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val executor = Executors.newFixedThreadPool(4) { runnable ->
                Thread(runnable, "rest-stand-in").apply { isDaemon = true }
            }
            server.executor = executor
            val standIn = RestStandIn(server, executor)
            server.start()
            return standIn
        }

        /** Runs the server until the process is stopped, printing its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start()
            println(standIn.baseUrl)
            Thread.currentThread().join()
        }
    }
}

/** One request, as a route handler sees it. */
class Call(
    val method: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
) {
    fun path(name: String): String = pathParams.getValue(name)

    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()

    /** The body as a JSON object; 400 when it is not one. */
    fun json(): JsonObject {
        val element = try {
            JsonParser.parseString(body.toString(Charsets.UTF_8))
        } catch (e: Exception) {
            throw ApiError(400, "The body is not JSON")
        }
        if (!element.isJsonObject) throw ApiError(400, "The body is not a JSON object")
        return element.asJsonObject
    }

    fun queryParam(name: String): String = query[name] ?: throw ApiError(400, "Missing query parameter $name")
}

class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8") {
    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        fun json(element: JsonElement, status: Int = 200) = Reply(status, gson.toJson(element).toByteArray(Charsets.UTF_8))

        /** A success that carries no body (the app's Completable calls). */
        fun empty(status: Int = 200) = Reply(status, ByteArray(0))

        /**
         * The app's error body: `{"status": "error", "error": message}` (GsonErrorHandler reads "error");
         * the web-account service answers `{"status": false, "error": message}`.
         */
        fun error(status: Int, message: String, web: Boolean): Reply {
            val body = JsonObject()
            if (web) body.addProperty("status", false) else body.addProperty("status", "error")
            body.addProperty("error", message)
            return json(body, status)
        }
    }
}

/** Ends a request with an error status; the body takes the shape of the route's service. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** A method and a path pattern such as "/v1/groups/{groupID}"; a trailing "/" in the request is ignored. */
class Route(val method: String, pattern: String, val web: Boolean, val handler: (Call) -> Reply) {
    private val parts = pattern.split('/').filter { it.isNotEmpty() }

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{") && part.endsWith("}")) params[part.substring(1, part.length - 1)] = segment
            else if (part != segment) return null
        }
        return params
    }
}
