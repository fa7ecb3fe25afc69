package network

import org.json.JSONObject

/**
 * Http client which provides methods for each REST method
 */
interface HttpClient {
    /** Http get request */
    suspend fun get(
        url: String,
        cacheKey: String? = null
    ): NetworkResponse

    /** Http patch request */
    suspend fun patch(
        url: String,
        body: JSONObject
    ): NetworkResponse

    /** Http post request */
    suspend fun post(
        url: String,
        body: JSONObject
    ): NetworkResponse

    /** Http delete request */
    suspend fun delete(url: String): NetworkResponse

    /** Http put request */
    suspend fun put(
        url: String,
        body: JSONObject
    ): NetworkResponse
}
