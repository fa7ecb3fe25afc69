package view

import a4.z_2
import android.widget.ImageView
import com.bumptech.glide.Glide
import j4.h_2

fun ImageView.loadRoundedResource(resourceId: Int, cornerRadiusPx: Int) {
    // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any earlier
    // request on this ImageView.
    Glide.with(this)
        .s(resourceId)
        .a(
            h_2()
                .h0(a4.i_2(), z_2(cornerRadiusPx))
                .c0(true)
                .h(t3.j_2.b)
        )
        .into(this)
}

/**
 * Same request options as loadRoundedResource. Only the source is a URL.
 */
fun ImageView.loadRoundedUrl(url: String, cornerRadiusPx: Int) {
    Glide.with(this)
        .t(url)
        .a(
            h_2()
                .h0(a4.i_2(), z_2(cornerRadiusPx))
                .c0(true)
                .h(t3.j_2.b)
        )
        .into(this)
}
