package promos

import android.graphics.Bitmap
import io.reactivex.Observable
import loader.ResourceLoader

/** What the full-screen promo activities need from the promo engine to load their content. */
interface PromosDependencies {

    fun imageProvider(): ImageProvider

    fun resourceLoader(): ResourceLoader

    interface ImageProvider {
        fun getImage(url: String): Observable<Bitmap>
    }
}
