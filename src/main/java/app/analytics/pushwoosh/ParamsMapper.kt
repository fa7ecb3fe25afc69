/*
 * Converts string event params into a Pushwoosh TagsBundle, giving each value a type under its
 * key.
 */
package app.analytics.pushwoosh

class ParamsMapper {

    fun toBundle(params: Map<String, String>): com.pushwoosh.tags.TagsBundle {
        val bundleBuilder = com.pushwoosh.tags.TagsBundle.Builder()
        params.forEach { entry ->
            putParam(entry.key, entry.value, bundleBuilder)
        }
        return bundleBuilder.build()
    }

    private fun putParam(key: String, value: String, bundleBuilder: com.pushwoosh.tags.TagsBundle.Builder) {
        // The checks run in order: only an exact "true" or "false" becomes a boolean, then values
        // that parse as Int, such as "42", become ints, and "TRUE", "3.5" or "9999999999" stay
        // strings.
        value.toBooleanStrictOrNull()?.let {
            bundleBuilder.putBoolean(key, it)
            return
        }
        value.toIntOrNull()?.let {
            bundleBuilder.putInt(key, it)
            return
        }
        bundleBuilder.putString(key, value)
    }
}
