package facebook

import androidx.activity.ComponentActivity
import app.auth6.StatusCheck
import com.facebook.AccessToken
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
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
    }
}
