/*
 * Works out the location permission state and passes permission events to observers.
 * getPermissionStatus combines the runtime grant check, the rationale flag and a stored requested
 * flag from ProgressRepository. Two BehaviorRelays carry permission results and refresh signals,
 * and each replays its latest value to a new subscriber. Seen screens are kept only in memory.
 */
package app.location4

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics4.ScreenName
import app.preferences.ProgressRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class LocationPermissionState(
        private val context: Context,
        private val profileProgressLocalDataSource: ProgressRepository
) {

    /**
     * Lives only as long as this instance.
     */
    private val placements = mutableSetOf<ScreenName>()
    private val permissionSubject = BehaviorRelay.create<Boolean>()
    private val unitSubject = BehaviorRelay.create<Unit>()

    fun getPermissionStatus(activity: Activity): PermissionStatus {
        if (hasLocationPermission()) return PermissionStatus.GRANTED

        val hasFineLocation = hasFineLocationPermission(activity)

        val locationPermissionRequested = profileProgressLocalDataSource.isLocationPermissionRequested()

        // Rationale true gives NOT_GIVEN. Rationale false with the stored requested flag gives
        // DENIED_PERMANENTLY. Rationale false without the flag, as before any request, also gives
        // NOT_GIVEN.
        return when {
            hasFineLocation -> PermissionStatus.NOT_GIVEN
            locationPermissionRequested && !hasFineLocation -> PermissionStatus.DENIED_PERMANENTLY
            else -> PermissionStatus.NOT_GIVEN
        }
    }

    fun markPlacementSeen(placement: ScreenName): Boolean {
        // Returns false and records the screen the first time, then true for every later call with
        // the same screen.
        return if (placements.contains(placement)) {
            true
        } else {
            placements.add(placement)
            false
        }
    }

    val permissionObservable: Observable<Boolean> = permissionSubject

    val unitObservable: Observable<Unit> = unitSubject

    /**
     * Stores the requested flag that getPermissionStatus reads to detect permanent denial.
     */
    fun reloadProgress() {
        profileProgressLocalDataSource.setLocationPermissionRequested()
    }

    fun triggerRefresh() {
        unitSubject.accept(Unit)
    }

    fun emitPermissionResult(permissionGranted: Boolean) {
        permissionSubject.accept(permissionGranted)
    }

    /**
     * Either fine or coarse location counts as granted.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
    }

    /**
     * Returns the system rationale flag for fine location, not whether it is granted.
     */
    private fun hasFineLocationPermission(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, ACCESS_FINE_LOCATION)
    }

    enum class PermissionStatus {
        NOT_GIVEN, GRANTED, DENIED_PERMANENTLY
    }
}
