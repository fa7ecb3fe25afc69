// Stands in for Pushwoosh 6's com.pushwoosh.tags.TagsBundle, which the served Pushwoosh 4.12.2 lacks (its tags are plain maps).
package com.pushwoosh.tags

/** Typed tag values, as the 4.12.2 PushManager takes them: a map of name to value. */
class TagsBundle private constructor(private val values: Map<String, Any>) {

    fun toMap(): Map<String, Any> = values

    class Builder {
        private val values = LinkedHashMap<String, Any>()

        fun putBoolean(key: String, value: Boolean): Builder = apply { values[key] = value }

        fun putInt(key: String, value: Int): Builder = apply { values[key] = value }

        fun putString(key: String, value: String): Builder = apply { values[key] = value }

        fun build(): TagsBundle = TagsBundle(LinkedHashMap(values))
    }
}
