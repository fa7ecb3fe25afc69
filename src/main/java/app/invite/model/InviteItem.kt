package app.invite.model

import app.groups.ui.AvatarModel

/**
 * Rows of the invite screen list; the sealed hierarchy lets renderers match every row kind
 * exhaustively.
 */
sealed class InviteItem {

    data class OptionItem(
        val type: InviteMethod
    ) : InviteItem() {

        enum class InviteMethod {
            INVITE_VIA_PHONE,
            INVITE_VIA_CODE,
            INVITE_VIA_MESSENGER,
            JOIN_VIA_CODE
        }
    }

    data class Category(
        val titleRes: Int,
        val topMargin: Int,
        val isEditVisible: Boolean = false
    ) : InviteItem()

    sealed class ContentItem : InviteItem() {

        /**
         * Row with no data; every EmptyContent reference is the same instance.
         */
        object EmptyContent : ContentItem()

        data class Content(
            val id: String,
            val name: String,
            val avatar: AvatarModel,
            val isDeleteVisible: Boolean
        ) : ContentItem()
    }
}
