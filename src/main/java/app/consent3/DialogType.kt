/*
 * Dialog kinds, each with a remote name, a numeric id and whether user action is required.
 * Unmatched lookups fall back to NONE by id and to GDPR by name.
 */
package app.consent3

enum class DialogType(
    val remoteName: String,
    val id: Int,
    val actionRequired: Boolean
) {
    UNDEFINED("undefined", -1, false),
    NONE("none", 0, false),
    GDPR("gdpr", 1, true),
    CCPA("ccpa", 2, true);

    companion object {
        fun fromId(id: Int): DialogType =
            values().firstOrNull { it.id == id } ?: NONE

        fun fromRemoteName(remoteName: String): DialogType =
            values().firstOrNull { it.remoteName == remoteName } ?: GDPR
    }
}
