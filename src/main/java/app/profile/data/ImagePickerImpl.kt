/*
 * Drives image selection as a chain of activity results. pickImage opens a chooser of camera and
 * gallery apps under request code 2, and onActivityResult hands the pick to handleSourceResult.
 * That method either starts the square crop or first asks for storage read permission, parking the
 * uri in pendingUri until onRequestPermissionsResult resumes it. The crop screen reports back
 * under request code 203, and handleCropResult emits the cropped file on pickResult or a signal on
 * cropCancelSubject. Both are PublishSubjects, so only subscribers attached before a result
 * arrives receive it; nothing is replayed.
 */
package app.profile.data

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import app.activity.ActivityHost
import app.activity.ActivityResult
import app.activity.PermissionResult
import app.activity.ResultListenerAdapter
import app.res.styles.StyleIds
import com.dradario.familytracker.feature.image.cropper.CropImageHelper
import com.canhub.cropper.CropImageView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

class ImagePickerImpl(
    private val activityHolder: ActivityHost
) : ResultListenerAdapter(), ImagePicker {

    /**
     * Uri kept between the storage permission request and its answer; it is read only for request
     * code 201.
     */
    private var pendingUri: Uri? = null
    private val pickResult = PublishSubject.create<File>()
    private val cropCancelSubject = PublishSubject.create<Unit>()
    /**
     * Starts as false and holds the latest value, which handleSourceResult sets from whether the
     * source result carried a data intent.
     */
    private val permissionGranted = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)

    override fun getCropCancels(): Observable<Unit> = cropCancelSubject

    override fun getPermissionGranted() = permissionGranted

    /**
     * Read through the host on every access, so calls use whatever activity the host holds at that
     * moment.
     */
    val activity: Activity
        get() = activityHolder.activity

    override fun pickImage(): Observable<File> {
        val intent = createChooserIntent(activity)
        // request code 2: image source chooser
        activity.startActivityForResult(intent, 2)
        // Returns the shared subject, so every call hands back the same stream, and results from
        // any earlier pick also reach it.
        return pickResult
    }

    /**
     * Move intent with given package to first place in list.
     */
    private fun prioritizePackage(intents: MutableList<Intent>, packageName: String) {
        // Only the first match moves; a missing package leaves the list unchanged.
        intents
            .firstOrNull { it.`package` == packageName }
            ?.let {
                intents.remove(it)
                intents.add(0, it)
            }
    }

    /**
     * Builds a chooser intent offering the camera and gallery apps found by the package manager.
     *
     * @param activity the activity used to resolve the intents and the chooser title
     */
    private fun createChooserIntent(activity: Activity): Intent {
        val packageManager = activity.packageManager

        // camera intents
        val allIntents: MutableList<Intent> = ArrayList()
        // Camera apps are offered only when no camera permission is needed; otherwise the chooser
        // lists gallery apps alone.
        if (!CropImageHelper.isCameraPermissionRequired(activity)) {
            val captureIntents = CropImageHelper.getCameraIntents(activity, packageManager)
            allIntents.addAll(captureIntents)
        }

        // gallery intents
        val galleryIntents = queryPickIntents(packageManager)
        allIntents.addAll(galleryIntents)

        // prioritize google photos
        prioritizePackage(allIntents, "com.google.android.apps.photos")
        // prioritize google camera
        prioritizePackage(allIntents, "com.google.android.GoogleCamera")
        // The last intent becomes the chooser's main target, and the rest go in as extra initial
        // intents. Example: [Photos, camA, galleryB] gives target galleryB with initial [Photos,
        // camA]. When no apps are found, a blank Intent is used.
        val target = if (allIntents.isEmpty()) Intent() else allIntents.removeAt(allIntents.size - 1)
        val chooserIntent = Intent.createChooser(target, activity.getString(StyleIds.style_id_app_theme))
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            allIntents.toTypedArray<Parcelable>()
        )
        return chooserIntent
    }

    /**
     * Gets the intents to run [Intent.ACTION_PICK] for selecting an image using external apps.
     */
    private fun queryPickIntents(packageManager: PackageManager): MutableList<Intent> {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val list: MutableList<Intent> = ArrayList()
        // From API 33 the flags go through ResolveInfoFlags with MATCH_DEFAULT_ONLY; older
        // versions query with no flags.
        val resolveInfos =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
            else packageManager.queryIntentActivities(intent, 0)
        val activities: MutableList<ActivityInfo> = ArrayList()
        for (resolveInfo in resolveInfos) {
            activities.add(resolveInfo.activityInfo)
        }
        for (activityInfo in activities) {
            // Each copy is pinned to one resolved activity by component and package, so the
            // chooser lists them as separate entries.
            val target = Intent(intent)
            target.component = ComponentName(activityInfo.packageName, activityInfo.name)
            target.setPackage(activityInfo.packageName)
            list.add(target)
        }
        return list
    }

    private fun handleCropResult(result: ActivityResult) {
        val cropResult = CropImageHelper.getCropResult(result.data)

        // The file is passed to pickResult only on RESULT_OK with a non-null path; a cancelled
        // crop is reported on cropCancelSubject.
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with a null uri or path emits nothing.
            cropResult.uri?.path?.let { path -> pickResult.onNext(File(path)) }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            cropCancelSubject.onNext(Unit)
        }
    }

    /**
     * Activity.requestPermissions exists only from API 23, and the lint warning for calling it is
     * suppressed.
     */
    @SuppressLint("NewApi")
    private fun handleSourceResult(result: ActivityResult, activity: Activity) {
        if (result.resultCode == Activity.RESULT_OK) {
            // True when the result has no data intent; this is the value permissionGranted
            // receives.
            val isCamera = result.data == null
            permissionGranted.accept(isCamera)
            val imageUri = CropImageHelper.getPickImageResultUri(activity, result.data)

            // When permission is needed, the crop waits for onRequestPermissionsResult. When no
            // permission is needed and the uri is null, nothing happens.
            if (CropImageHelper.isReadStoragePermissionRequired(activity, imageUri)) {
                pendingUri = imageUri
                // request code 201: read storage permission for the picked image
                activity.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    201
                )
            } else if (imageUri != null) {
                startCrop(imageUri)
            }
        }
        // Cancelling the chooser is reported on the same subject as cancelling the crop, so
        // subscribers cannot tell them apart; other result codes are ignored.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            cropCancelSubject.onNext(Unit)
        }
    }

    private fun startCrop(imageUri: Uri) {
        // Fixed 1:1 crop, scaled to fit inside 500x500, with rotation allowed and flipping off;
        // the result comes back under request code 203.
        CropImageHelper.builder(imageUri)
            .setFixAspectRatio(true)
            .setAspectRatio(1, 1)
            .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
            .setAllowFlipping(false)
            .setAllowRotation(true)
            .start(activity)
    }

    override fun onActivityResult(
        receiver: Activity,
        result: ActivityResult
    ) {
        when (result.requestCode) {
            // Uses the host activity property rather than the receiver passed in.
            2 -> handleSourceResult(result, activity)
            // request code 203: crop screen result
            203 -> handleCropResult(result)
        }
    }

    override fun onRequestPermissionsResult(
        activity: Activity, result: PermissionResult
    ) {
        // Empty grant results count as denied, and only the first entry is checked.
        val granted = result.grantResults.isEmpty().not() && result.grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (result.requestCode) {
            201 -> {
                // A denial starts no crop and emits on neither subject.
                pendingUri?.let {
                    if (granted) {
                        startCrop(it)
                    }
                }
            }

            else -> {}
        }
        // Every permission result, including 201, is passed on to the base adapter.
        super.onRequestPermissionsResult(activity, result)
    }
}
