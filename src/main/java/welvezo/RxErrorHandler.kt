/*
 * Installs one global RxJava error handler, which receives errors RxJava cannot deliver to a
 * subscriber. Each such error is first recorded to Crashlytics and then handled according to its
 * type.
 */
package welvezo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

object RxErrorHandler {
    /**
     * This replaces any handler set earlier, so it has to run before errors that should reach
     * ErrorHandlerAction occur.
     */
    fun install() {
        RxJavaPlugins.setErrorHandler(ErrorHandlerAction)
    }

    private object ErrorHandlerAction : (Throwable) -> Unit {
        override fun invoke(exception: Throwable) {

            // Recording happens before the type check, so even errors passed on to the uncaught
            // exception handler below are reported first.
            FirebaseCrashlytics.getInstance().recordException(exception)

            // Programming errors are handed to the thread's uncaught exception handler; the rest is only logged.
            when (exception) {
                is UndeliverableException -> Log.w("RxErrorHelper", "Undeliverable exception received, not sure what to do", exception.cause)
                is IOException, is SocketException -> Log.w("RxErrorHelper", "RxJava exception: ${exception.message}")
                is InterruptedException -> Log.d("RxErrorHelper", "RxJava exception: ${exception.message}")
                is NullPointerException, is IllegalArgumentException -> Thread.currentThread()
                    ?.uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
                is IllegalStateException -> Thread.currentThread()
                    ?.uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
                else -> Log.e("RxErrorHelper", null, exception)
            }
        }
    }
}
