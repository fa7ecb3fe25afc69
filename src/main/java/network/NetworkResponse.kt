package network

/**
 * Wrapper data object for an http response
 *
 * @property statusCode network response code
 * @property payload string response body
 */
class NetworkResponse(val statusCode: Int, val payload: String?, val throwable: Throwable? = null) {
    val isSuccess
        get() =
            when (statusCode) {
                // Only 200, 201, 202 and 304 count as success; other 2xx codes such as 204 yield
                // false.
                200,
                202,
                304,
                201,
                -> true
                else -> false
            }
}
