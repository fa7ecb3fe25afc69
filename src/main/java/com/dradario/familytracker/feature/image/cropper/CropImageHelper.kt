package com.dradario.familytracker.feature.image.cropper

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File

/**
 * The image picker's entry to the cropper library: camera and gallery intents, the picked uri,
 * and the crop screen, started for result with request code 203.
 */
object CropImageHelper {

    private const val CROP_REQUEST_CODE = 203

    /**
     * Where the camera app writes the captured photo; the cache folder is one the cropper's file
     * provider shares.
     */
    private fun captureFile(context: Context): File = File(context.cacheDir, "pickImageResult.jpeg")

    /**
     * Shared through the file provider that the cropper library declares for the app.
     */
    private fun captureUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.cropper.fileprovider", captureFile(context))

    /**
     * True when the manifest asks for the camera permission and it is not granted: camera apps
     * then may not be started without it.
     */
    fun isCameraPermissionRequired(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val requested = try {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions
                ?.contains(Manifest.permission.CAMERA) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return requested &&
            context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * One capture intent per camera app found, each writing to the capture file.
     */
    fun getCameraIntents(context: Context, packageManager: PackageManager): List<Intent> {
        val outputUri = captureUri(context)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        return packageManager.queryIntentActivities(captureIntent, 0).map { resolveInfo ->
            Intent(captureIntent).apply {
                component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                setPackage(resolveInfo.activityInfo.packageName)
                putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }

    /**
     * The gallery's uri, or the capture file's when the result came from a camera app (no data,
     * or the capture action).
     */
    fun getPickImageResultUri(context: Context, data: Intent?): Uri? {
        val isCamera = data?.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
        return if (isCamera) captureUri(context) else data?.data
    }

    /**
     * True when reading the uri needs the storage permission: it is not granted and the uri
     * cannot be opened without it.
     */
    fun isReadStoragePermissionRequired(context: Context, uri: Uri?): Boolean {
        if (uri == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) return false
        return try {
            context.contentResolver.openInputStream(uri)?.close()
            false
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The crop screen's result; uri is the cropped image's file, or null when cropping failed.
     */
    fun getCropResult(data: Intent?): CropResult {
        @Suppress("DEPRECATION")
        val result = data?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
        return CropResult(result?.uriContent)
    }

    fun builder(uri: Uri): Builder = Builder(uri)

    class CropResult(val uri: Uri?)

    /**
     * Options of one crop; start opens the crop screen for the image.
     */
    class Builder(private val uri: Uri) {

        private val options = CropImageOptions()

        fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { options.fixAspectRatio = fixAspectRatio }

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            options.aspectRatioX = aspectRatioX
            options.aspectRatioY = aspectRatioY
            options.fixAspectRatio = true
        }

        fun setRequestedSize(width: Int, height: Int, sizeOptions: CropImageView.RequestSizeOptions) = apply {
            options.outputRequestWidth = width
            options.outputRequestHeight = height
            options.outputRequestSizeOptions = sizeOptions
        }

        fun setAllowFlipping(allowFlipping: Boolean) = apply { options.allowFlipping = allowFlipping }

        fun setAllowRotation(allowRotation: Boolean) = apply { options.allowRotation = allowRotation }

        /**
         * The cropped image is written to a file in the cache folder, so the result's uri has a
         * file path.
         */
        fun start(activity: Activity) {
            options.customOutputUri = Uri.fromFile(File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
            val intent = Intent(activity, CropImageActivity::class.java).putExtra(
                CropImage.CROP_IMAGE_EXTRA_BUNDLE,
                Bundle(2).apply {
                    putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri)
                    putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
                }
            )
            activity.startActivityForResult(intent, CROP_REQUEST_CODE)
        }
    }
}
