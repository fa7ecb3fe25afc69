package facebook

import androidx.activity.ComponentActivity
import app.auth6.StatusCheck
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.Profile

/**
 * The Facebook side of the account: signing out drops the Facebook access token and profile, as
 * the Facebook login manager does on log-out.
 */
class FacebookLogin(
    private val activity: ComponentActivity,
    private val networkStateChecker: StatusCheck
) {
    fun signOut() {
        // The SDK starts only with the app's Facebook settings; before that it holds no token to drop.
        if (!FacebookSdk.isInitialized()) return
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
    }
}
