package map.util

import com.bumptech.glide.RequestBuilder
import io.reactivex.x_2
import j4.g_2
import k4.h_2
import t3.q_2

class EmitterRequestListener<T>(private val emitter: x_2<T>) : g_2<T> {
    companion object {
        /**
         * The result reaches the emitter only through the listener; B0's return value is dropped.
         */
        fun <T> loadInto(emitter: x_2<T>, requestBuilder: RequestBuilder<T>) {
            requestBuilder
                .j0(EmitterRequestListener<T>(emitter))
                .B0()
        }
    }

    override fun f(
        e: q_2?, model: Any?, target: h_2<T>?, isFirstResource: Boolean
    ): Boolean {
        // Signals only while c() is false, so each emitter gets at most one terminal call.
        if (!emitter.c()) {
            // e may be null; the Throwable is then built without a cause.
            emitter.onError(Throwable(e))
        }
        return true
    }

    override fun h(
        resource: T, model: Any?, target: h_2<T>?, dataSource: q3.a_2?,
        isFirstResource: Boolean
    ): Boolean {
        if (!emitter.c()) {
            // RxJava emitters reject null values, so a null resource is reported as an error
            // instead.
            if (resource == null) {
                emitter.onError(Throwable("resource is null"))
            } else {
                emitter.onSuccess(resource)
            }
        }
        return true
    }
}
