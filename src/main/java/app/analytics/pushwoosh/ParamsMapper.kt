package app.analytics.pushwoosh

class ParamsMapper {

    fun toBundle(params: Map<String, String>): b70.b_2 {
        val bundleBuilder = b70.b_2.a_2()
        params.forEach { entry ->
            putParam(entry.key, entry.value, bundleBuilder)
        }
        return bundleBuilder.b()
    }

    /**
     * Checks run in order: exact "true" or "false" becomes a boolean, then an Int such as "42".
     * Anything else stays a string, e.g. "TRUE", "4.2" or out-of-range numbers.
     */
    private fun putParam(key: String, value: String, bundleBuilder: b70.b_2.a_2) {
        value.toBooleanStrictOrNull()?.let {
            bundleBuilder.e(key, it)
            return
        }
        value.toIntOrNull()?.let {
            bundleBuilder.f(key, it)
            return
        }
        bundleBuilder.g(key, value)
    }
}
