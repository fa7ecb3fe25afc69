package google

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.auth6.AuthException
import app.auth6.AwaitableResult
import app.auth6.StatusCheck
import app.auth6.await
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Google sign-in for the account: Google's account chooser opens from the activity, and the ID token of the
 * account picked signs the user in to Firebase.
 */
class GoogleLogin(
    private val activity: ComponentActivity,
    private val googleApiKey: String,
    private val networkStateChecker: StatusCheck
) {
    private val client: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(googleApiKey)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(activity, options)
    }

    /**
     * Returns whether the signed-in user's e-mail is verified, like the other sign-in methods. Blocks until the
     * user has picked an account, so it must not run on the main thread.
     */
    fun signIn(): Boolean {
        if (!networkStateChecker.check()) {
            throw AuthException.NoInternetException()
        }
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(chooseAccount().data).await()
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) throw AuthException.GoogleLoginCanceledException()
            throw AuthException.GoogleLoginException(e.message)
        }
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        return try {
            FirebaseAuth.getInstance().signInWithCredential(credential).await().user?.isEmailVerified ?: false
        } catch (e: FirebaseAuthException) {
            throw AuthException.GoogleLoginException(e.message)
        }
    }

    /**
     * Opens Google's account chooser on the main thread and waits for its result. Should the activity be destroyed
     * first, the chooser's result goes to the activity made in its place, so the wait ends as a cancelled sign-in.
     */
    private fun chooseAccount(): ActivityResult {
        val result = AwaitableResult<ActivityResult>()
        Handler(Looper.getMainLooper()).post {
            var launcher: ActivityResultLauncher<Intent>? = null
            val onDestroy = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) result.setError(AuthException.GoogleLoginCanceledException())
            }
            activity.lifecycle.addObserver(onDestroy)
            launcher = activity.activityResultRegistry.register(SIGN_IN_KEY, ActivityResultContracts.StartActivityForResult()) {
                launcher?.unregister()
                activity.lifecycle.removeObserver(onDestroy)
                result.setResult(it)
            }
            launcher.launch(client.signInIntent)
        }
        return result.await()
    }

    fun signOut() {
        client.signOut()
    }

    private companion object {
        const val SIGN_IN_KEY = "google_sign_in"
    }
}
