package app.loader;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Set-up shared by the config loaders. A loader call that is disposed while its request is still
 * running ends with an error that no observer receives; RxJava's default handler would crash the
 * app with it, so init() installs a handler that drops such undeliverable errors and passes any
 * other to the thread's uncaught-exception handler, as the default does. A handler the app set
 * before is kept.
 */
public final class Loaders {

    private Loaders() {
    }

    public static void init() {
        if (RxJavaPlugins.getErrorHandler() != null) {
            return;
        }
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof UndeliverableException) {
                return;
            }
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        });
    }
}
