package com.dradario.custompromos.loader

import org.json.JSONObject

/**
 * One loaded promo config: its JSON and the request parameters it was loaded with, or the error
 * that kept it from loading. [source] says where it came from (remote, cache, file).
 */
class ConfigResponse private constructor(
    private val json: JSONObject?,
    private val params: Map<String, String>,
    private val error: Throwable?,
    val source: String
) {

    fun getJson(): JSONObject = json ?: throw IllegalStateException("config response has no json", error)

    fun getParams(): Map<String, String> = params

    fun getError(): Throwable? = error

    fun hasError(): Boolean = error != null

    override fun toString(): String = "ConfigResponse(source=$source, params=$params, error=$error)"

    companion object {
        @JvmStatic
        fun success(json: JSONObject, params: Map<String, String>, source: String) = ConfigResponse(json, params, null, source)

        @JvmStatic
        fun failure(error: Throwable, source: String) = ConfigResponse(null, emptyMap(), error, source)
    }
}
