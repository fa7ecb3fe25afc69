package app.featuremappers

import org.json.JSONObject
import serialization.FieldKey

/**
 * Builds a feature of [clazz] with its no-argument constructor and fills each field annotated with
 * [FieldKey] from the value under that key; a key the JSON leaves out keeps the field's default.
 */
class FieldKeyFeatureMapper<T>(private val clazz: Class<T>) : FeatureMapper<T> {

    override fun map(json: JSONObject): T {
        val feature = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        var type: Class<*>? = clazz
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val key = field.getAnnotation(FieldKey::class.java)?.value ?: continue
                if (!json.has(key)) continue
                field.isAccessible = true
                field.set(feature, read(json, key, field.type))
            }
            type = type.superclass
        }
        return feature
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(json: JSONObject, key: String, type: Class<*>): Any? = when (type) {
        String::class.java -> if (json.isNull(key)) null else json.getString(key)
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> json.getInt(key)
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> json.getLong(key)
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> json.getDouble(key).toFloat()
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> json.getDouble(key)
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> json.getBoolean(key)
        else -> if (type.isEnum) {
            java.lang.Enum.valueOf(type as Class<out Enum<*>>, json.getString(key))
        } else {
            throw IllegalArgumentException("Feature field $key of ${clazz.name} has an unsupported type ${type.name}")
        }
    }
}
