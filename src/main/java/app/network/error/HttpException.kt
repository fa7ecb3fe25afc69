/*
 * Runtime exception exposing the HTTP error code and JSON response body. FallbackErrorMapper
 * checks errorCode.
 */
package app.network.error

class HttpException(val errorCode: Int, private val errorMessage: String, val jsonResponse: String) : RuntimeException()
