package upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import q5.m0_2
import z4.a_2
import z4.g0_2
import z4.p_2

/**
 * Builds requests that upload an image to "me/staging_resources".
 */
object ImageAttachmentRequest {
    /**
     * Creates a request that uploads an image as a staging resource.
     *
     * @param accessToken    the access token to use, or null
     * @param imageUri       the Uri of the image to upload, either a "file://" or a "content://" Uri
     * @param callback       a callback for the request, or null
     * @return the upload request
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createRequest(accessToken: a_2?,
                      imageUri: Uri,
                      callback: g0_2.b_2?): g0_2 {
        // A Uri may have no path. The file branch runs only when there is one; otherwise the
        // second check decides.
        val imagePath = imageUri.path
        if (m0_2.a0(imageUri) && imagePath != null) {
            return createFileRequest(accessToken, File(imagePath), callback)
        } else if (m0_2.X(imageUri)) {
            // Both branches send a single part under the "file" key to the same endpoint with
            // POST.
            val part = g0_2.g_2(imageUri, "image/png")
            val params = Bundle(1)
            params.putParcelable("file", part)
            return g0_2(accessToken, "me/staging_resources", params,
                    z4.m0_2.POST, callback)
        } else {
            // Reached when neither check accepts the Uri. A Uri that passes the first check but
            // has no path still reaches the second check first.
            throw p_2("The image Uri must be either a file:// or content:// Uri")
        }
    }

    /**
     * Creates a request that uploads an image file as a staging resource.
     *
     * @param accessToken    the access token to use, or null
     * @param file           the file containing the image to upload
     * @param callback       a callback for the request, or null
     * @return the upload request
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createFileRequest(accessToken: a_2?,
                          file: File?,
                          callback: g0_2.b_2?): g0_2 {
        // Opening a missing file throws FileNotFoundException, which is why both methods declare
        // it. The image is opened read-only.
        val descriptor = ParcelFileDescriptor.open(
                file, ParcelFileDescriptor.MODE_READ_ONLY)
        val part = g0_2.g_2(descriptor, "image/png")
        val params = Bundle(1)
        params.putParcelable("file", part)
        return g0_2(accessToken, "me/staging_resources", params,
                z4.m0_2.POST, callback)
    }
}
