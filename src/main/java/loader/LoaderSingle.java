/*
 * Exposes an OkHttp request as a cold Observable. create defers building a LoaderSingle until
 * someone subscribes, and each subscription runs its own LoaderCall on the subscribing thread,
 * which emits one LoaderResponse or an error.
 */
package loader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Returns the response from http request lazily
 */
public class LoaderSingle implements ObservableOnSubscribe<LoaderResponse> {

    private OkHttpClient client;
    private Request request;

    LoaderSingle(Request request, OkHttpClient client){
        this.request = request;
        this.client = client;
    }


    public static Observable<LoaderResponse> create(final Request request, final OkHttpClient client) {
        return Observable.defer(new Callable<Observable<LoaderResponse>>() {
            @Override
            public Observable<LoaderResponse> call() {
                // A fresh instance for each subscriber means each subscription sends its own
                // request.
                return Observable.create(new LoaderSingle(request, client));
            }
        });
    }

    @Override
    public void subscribe(ObservableEmitter<LoaderResponse> observer) {
        LoaderCall loaderCall = new LoaderCall(this.request, this.client, observer);
        //disposing the emitter cancels the http call
        observer.setDisposable(loaderCall);
        // Blocks until the response has been handled, so the emission happens before subscribe
        // returns.
        loaderCall.execute();
    }
}
