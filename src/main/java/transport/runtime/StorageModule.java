package transport.runtime;

import android.content.Context;

import bv.f_2;
import bv.x_2;
import cv.d_2;
import ev.a_2;

/**
 * Only static methods. StorageProvider calls it without an instance.
 */
public abstract class StorageModule {

    /**
     * Every call constructs a new bv.d_2. No storage is shared between calls.
     */
    static x_2 provideStorage(Context context, d_2 eventStore, f_2 backendConfig, a_2 config) {
        return new bv.d_2(context, eventStore, backendConfig);
    }
}
