/*
 * Runs one OkHttp request synchronously and reports the outcome to an RxJava emitter, also acting
 * as that emitter's Disposable. execute sends the request and maps a 2xx or 304 status to one
 * LoaderResponse followed by completion. Any other status becomes a LoaderException built from the
 * body text and status code, and thrown exceptions become errors. Disposing cancels the underlying
 * call, and each emission is skipped once the emitter is disposed.
 */
package loader;

import android.util.Log;

import app.loader.LoaderException;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Okio;

import evvobex.HeaderMapper;

/**
 * Executes http requests and notifies observer
 */
public final class LoaderCall extends AtomicBoolean implements Disposable {

    private final ObservableEmitter<? super LoaderResponse> observer;
    private final Call call;

    LoaderCall(final Request request, OkHttpClient client,
               ObservableEmitter<LoaderResponse> loaderSingle) {
        this.call = client.newCall(request);
        this.observer = loaderSingle;
    }

    private void closeQuietly(final Response response) {
        if (response != null && response.body() != null &&
                response.body().source() != null) {
            try {
                response.body().source().close();
            } catch (Exception ig) {
                //ignored
            }
        }
    }

    /**
     * Reads the whole body as UTF-8 for the message, and keeps "Undefined error" if reading throws
     * an IOException.
     */
    private Throwable toError(final Response response) {
        String body = "Undefined error";
        try {
            body = Okio.buffer(response.body().source())
                    .readUtf8();
        } catch (IOException ign) {
            // ignored.
        }
        return new LoaderException(body,
                response.code());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean isDisposed() {
        // Disposal state comes from the OkHttp call, not from the inherited boolean, which only
        // guards execute.
        return call.isCanceled();
    }

    @Override
    public void dispose() {
        log("unsubscribe");
        call.cancel();
    }

    //begins executing : which begins the request flow
    public void execute() {
        // The inherited flag flips from false to true on the first execute, so a later call on the
        // same instance returns at once without sending the request again.
        if (!compareAndSet(false, true)) {
            return;
        }

        Response response = null;
        try {
            //executing http request in blocking mode
            response = call.execute();

            final int code = response.code();
            if (code >= 400) {
                if (!observer.isDisposed())
                    observer.onError(toError(response));
            } else if (response.isSuccessful() || code == 304) {
                if (!observer.isDisposed()) {
                    Map<String, String> headers = null;
                    String body = null;
                    // Headers and body are read only for 200. Other successes such as 204 or 304
                    // are emitted with a null body and null headers, which LoaderResponse turns
                    // into an empty map.
                    if (code == 200) {
                        headers = HeaderMapper.toMap(response.headers());
                        body = response.body().string();
                    }
                    final LoaderResponse loaderResponse = new LoaderResponse(code,
                            headers, body);
                    observer.onNext(loaderResponse);
                    observer.onComplete();
                }
            } else {
                // Statuses below 400 that are neither 2xx nor 304, such as 301, are also reported
                // as errors.
                if (!observer.isDisposed())
                    observer.onError(toError(response));
            }
        } catch (Exception e) {
            log("exception in handling of response  : " + e);
            closeQuietly(response);
            // Fatal errors such as VirtualMachineError are rethrown here rather than delivered to
            // the observer.
            Exceptions.throwIfFatal(e);
            //here an error will cause stopping the stream
            if (!observer.isDisposed()) {
                observer.onError(e);
            }
        } finally {
            closeQuietly(response);
        }
    }

    private void log(String message) {
        Log.d("LoaderRxAdapter", message);
    }

}
