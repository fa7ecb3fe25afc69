package app.profile.data

import io.reactivex.Observable
import java.io.File

/**
 * Source of picked, cropped image files; crop cancellations come on a separate stream.
 */
interface ImagePicker {
    fun pickImage(): Observable<File>
    fun getPermissionGranted(): h10.b_2<Boolean>
    fun getCropCancels(): Observable<Unit>
}
