package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Starts the default FirebaseApp from the app's resources; a second call leaves the running app
 * as it is.
 */
object FirebaseInitializer {

    fun initialize(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }
}
