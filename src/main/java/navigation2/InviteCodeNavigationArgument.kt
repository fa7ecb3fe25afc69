/*
 * Serializable argument holding one invite-code type, INVITE or JOIN.
 */
package navigation2

import java.io.Serializable

data class InviteCodeNavigationArgument(
    val type: InviteCodeType
) : Serializable {
    enum class InviteCodeType {
        INVITE, JOIN,
    }
}
