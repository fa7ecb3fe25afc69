package app.featuremappers

import org.json.JSONArray
import org.json.JSONObject
import serialization.FieldKey

/**
 * Reads a feature class from its JSON by the keys its fields carry ([FieldKey]): a new instance
 * keeps its defaults for every key the JSON lacks or gives in another type.
 */
class FieldKeyFeatureMapper<T>(private val clazz: Class<T>) : FeatureMapper<T> {

    override fun map(json: JSONObject): T {
        val feature = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        var type: Class<*>? = clazz
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val key = field.getAnnotation(FieldKey::class.java)?.value ?: continue
                if (!json.has(key) || json.isNull(key)) continue
                val value = read(json, key, field.type) ?: continue
                field.isAccessible = true
                field.set(feature, value)
            }
            type = type.superclass
        }
        return feature
    }

    private fun read(json: JSONObject, key: String, type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> json.optNumber(key)?.toInt()
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> json.optNumber(key)?.toLong()
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> json.optNumber(key)?.toDouble()
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> json.optNumber(key)?.toFloat()
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> json.opt(key) as? Boolean
        String::class.java -> json.opt(key) as? String
        List::class.java -> (json.opt(key) as? JSONArray)?.let { array -> List(array.length()) { array.get(it) } }
        else -> if (type.isEnum) enumValue(type, json.opt(key) as? String) else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun enumValue(type: Class<*>, name: String?): Any? =
        name?.let { n -> type.enumConstants?.firstOrNull { (it as Enum<*>).name == n } }

    private fun JSONObject.optNumber(key: String): Number? = opt(key) as? Number
}
