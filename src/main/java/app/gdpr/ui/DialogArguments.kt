/*
 * Carries the consent dialog's settings and round-trips them through an Android Bundle under fixed
 * string keys, so fromBundle must read exactly the keys toBundle writes.
 */
package app.gdpr.ui

import android.os.Bundle
import app.consent3.ConsentStyle
import app.consent3.DialogType
import app.consent3.LegalLinks
import com.dradario.gdpr.android.controller.CustomDialogParams

class DialogArguments(
    val customDialogParams: CustomDialogParams?,
    val dialogType: DialogType,
    val appName: String,
    val age: Int?,
    val themeResId: Int,
    val appLegalInfo: LegalLinks,
    val accessMode: ConsentStyle
) {
    companion object {

        /**
         * A missing app name becomes an empty string and a missing theme becomes ThemeIds.DEFAULT,
         * but the non-null casts for legal links and dialog type throw if those entries are
         * absent.
         */
        fun fromBundle(bundle: Bundle) = DialogArguments(
            customDialogParams = bundle.getParcelable("custom_dialog_params"),
            appName = bundle.getString("app_name") ?: "",
            age = (bundle.getSerializable("age") as Int?),
            themeResId = bundle.getInt("theme_res_id", ThemeIds.DEFAULT),
            accessMode = ConsentStyle.values()[bundle.getInt("access_mode")],
            appLegalInfo = bundle.getSerializable("app_legal_info") as LegalLinks,
            dialogType = bundle.getSerializable("dialog_type") as DialogType
        )
    }

    fun toBundle() = Bundle().apply {
        putParcelable("custom_dialog_params", customDialogParams)
        putString("app_name", appName)
        // Stored as a Serializable so a null age survives the round trip.
        putSerializable("age", age)
        // Stored by ordinal, so reordering ConsentStyle constants changes what a saved bundle
        // decodes to; a missing entry reads as 0, the first constant.
        putInt("access_mode", accessMode.ordinal)
        putInt("theme_res_id", themeResId)
        putSerializable("app_legal_info", appLegalInfo)
        putSerializable("dialog_type", dialogType)
    }
}
