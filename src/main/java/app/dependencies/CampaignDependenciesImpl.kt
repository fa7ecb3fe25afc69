package app.dependencies

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.config.FeaturesProvider
import app.context.ModuleContext
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import loader.ResourceLoader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import promos.PromosDependencies
import java.io.IOException

/**
 * Loads the promo activities' images and pages over HTTP.
 */
class CampaignDependenciesImpl(private val context: ModuleContext) : CampaignDependencies {

    override fun getContext(): ModuleContext = context

    override fun features(): FeaturesProvider = context.features

    override fun imageProvider(): PromosDependencies.ImageProvider = imageProvider

    override fun resourceLoader(): ResourceLoader = resourceLoader

    private val imageProvider = object : PromosDependencies.ImageProvider {
        override fun getImage(url: String): Observable<Bitmap> = Observable.fromCallable {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val bytes = response.body?.bytes() ?: throw IOException("Empty body for $url")
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Not an image: $url")
            }
        }.subscribeOn(Schedulers.io())
    }

    private val resourceLoader = object : ResourceLoader {
        override fun load(url: String, callback: ResourceLoader.Callback) {
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        if (it.isSuccessful) {
                            callback.onLoaded(it.body?.string().orEmpty())
                        } else {
                            callback.onError(IOException("HTTP ${it.code} for $url"))
                        }
                    }
                }
            })
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
