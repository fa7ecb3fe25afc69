package googleservices

import android.app.Activity
import android.os.Bundle
import app.activity.ResultListenerAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Checks Google Play services when an activity is created; if they are missing or outdated and
 * the user can fix that, shows Google's dialog that leads to the fix.
 */
class GoogleServicesHelper : ResultListenerAdapter() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
            availability.showErrorDialogFragment(activity, status, REQUEST_CODE)
        }
    }

    private companion object {
        const val REQUEST_CODE = 9000
    }
}
