/*
 * Loads a resource or a URL into an ImageView with Glide, center-cropped and then corner-rounded;
 * the two functions differ only in the source.
 */
package view

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadRoundedResource(resourceId: Int, cornerRadiusPx: Int) {
    // The memory cache is skipped, so each load decodes again from the disk cache or the source;
    // corners are rounded after the crop, so they sit on the visible edges.
    Glide.with(this)
        .load(resourceId)
        .apply(
            RequestOptions()
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(cornerRadiusPx))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        )
        .into(this)
}

fun ImageView.loadRoundedUrl(url: String, cornerRadiusPx: Int) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(cornerRadiusPx))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        )
        .into(this)
}
