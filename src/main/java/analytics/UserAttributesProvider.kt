package analytics

/**
 * Supplies user attributes for analytics as name-value pairs, such as whether the install was organic.
 */
interface UserAttributesProvider {
    fun getAttributes(): Map<String, String>
}
