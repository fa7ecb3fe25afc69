package app.support

import android.content.Context
import android.os.Build
import support.model.LoginCredentials

/**
 * Composes the e-mail to support: the subject names the app, and the body ends with the details
 * support needs (app version, device, Android version, premium status and the web account ids).
 */
class SupportEmailComposer(private val context: Context) {

    fun compose(
        emailParams: EmailParams,
        userParams: UserParams,
        web2WebParams: LoginCredentials,
        callback: (EmailData) -> Unit
    ) {
        val details = listOf(
            "App version: ${appVersion()}",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "Premium: ${if (userParams.isPremium) "yes" else "no"}",
            "Account: ${web2WebParams.uid}",
            "Public id: ${web2WebParams.publicId}"
        )
        callback(
            EmailData(
                email = emailParams.supportEmail,
                subject = "${emailParams.title} support",
                text = "\n\n\n" + details.joinToString("\n")
            )
        )
    }

    private fun appVersion(): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
