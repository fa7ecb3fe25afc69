/*
 * Carries the settings for the subscription management screen. It turns them into a Bundle and
 * back, using the same string keys in both directions. Missing strings come back empty, except the
 * unsubscribe link, which stays null.
 */
package app.manage

import android.os.Bundle
import androidx.annotation.StyleRes
import support.model.LoginCredentials
import support.resources.ThemeDefaults

data class ManageSubscriptionArguments(
    val appName: String,
    val supportEmail: String,
    val unsubscribeLink: String?,
    val isPremium: Boolean,
    val web2WebParams: LoginCredentials,
    @StyleRes val themeResId: Int = ThemeDefaults.DEFAULT_THEME_RES_ID,
) {
    companion object {
        /**
         * A missing theme key reads as 0, not as the constructor default. A missing premium flag
         * reads as false.
         */
        fun fromBundle(bundle: Bundle) =
            ManageSubscriptionArguments(
                appName = bundle.getString("app_name").orEmpty(),
                supportEmail = bundle.getString("support_email").orEmpty(),
                unsubscribeLink = bundle.getString("unsubscribe_link"),
                isPremium = bundle.getBoolean("is_premium"),
                web2WebParams = LoginCredentials(
                    uid = bundle.getString("web_uid").orEmpty(),
                    publicId = bundle.getString("web_public_id").orEmpty()
                ),
                themeResId = bundle.getInt("theme_res_id")
            )
    }

    /**
     * Each field is written under the exact key that fromBundle reads. A key renamed on only one
     * side silently yields empty or default values.
     */
    fun toBundle() =
        Bundle().apply {
            putString("app_name", appName)
            putString("support_email", supportEmail)
            putString("unsubscribe_link", unsubscribeLink)
            putBoolean("is_premium", isPremium)
            putString("web_uid", web2WebParams.uid)
            putString("web_public_id", web2WebParams.publicId)
            putInt("theme_res_id", themeResId)
        }

    /** The stores list the subscription under the app's name. */
    val productName: String
        get() = appName

    /** The web page where the subscription is managed: the unsubscribe link, when there is one. */
    val manageUrl: String?
        get() = unsubscribeLink
}
