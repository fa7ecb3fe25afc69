// Stands in for Pushwoosh 6's com.pushwoosh.tags.Tags, which the served Pushwoosh 4.12.2 lacks.
package com.pushwoosh.tags

/** Bundles of one tag each. */
object Tags {

    @JvmStatic
    fun stringTag(key: String, value: String): TagsBundle = TagsBundle.Builder().putString(key, value).build()

    @JvmStatic
    fun booleanTag(key: String, value: Boolean): TagsBundle = TagsBundle.Builder().putBoolean(key, value).build()

    @JvmStatic
    fun intTag(key: String, value: Int): TagsBundle = TagsBundle.Builder().putInt(key, value).build()
}
