package upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import com.facebook.internal.Utility
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.FacebookException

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
    fun createRequest(accessToken: AccessToken?,
                      imageUri: Uri,
                      callback: GraphRequest.Callback?): GraphRequest {
        // A Uri may have no path. The file branch runs only when there is one; otherwise the
        // second check decides.
        val imagePath = imageUri.path
        if (Utility.isFileUri(imageUri) && imagePath != null) {
            return createFileRequest(accessToken, File(imagePath), callback)
        } else if (Utility.isContentUri(imageUri)) {
            // Both branches send a single part under the "file" key to the same endpoint with
            // POST.
            val part = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val params = Bundle(1)
            params.putParcelable("file", part)
            return GraphRequest(accessToken, "me/staging_resources", params,
                    com.facebook.HttpMethod.POST, callback)
        } else {
            // Reached when neither check accepts the Uri. A Uri that passes the first check but
            // has no path still reaches the second check first.
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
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
    fun createFileRequest(accessToken: AccessToken?,
                          file: File?,
                          callback: GraphRequest.Callback?): GraphRequest {
        // Opening a missing file throws FileNotFoundException, which is why both methods declare
        // it. The image is opened read-only.
        val descriptor = ParcelFileDescriptor.open(
                file, ParcelFileDescriptor.MODE_READ_ONLY)
        val part = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
        val params = Bundle(1)
        params.putParcelable("file", part)
        return GraphRequest(accessToken, "me/staging_resources", params,
                com.facebook.HttpMethod.POST, callback)
    }
}
