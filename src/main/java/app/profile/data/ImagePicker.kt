/*
 * Rx contract for picking an image file, with streams for permission state and crop cancels.
 */
package app.profile.data

import io.reactivex.Observable
import java.io.File

interface ImagePicker {
    fun pickImage(): Observable<File>
    fun getPermissionGranted(): com.jakewharton.rxrelay2.BehaviorRelay<Boolean>
    fun getCropCancels(): Observable<Unit>
}
