package transport.runtime;

import android.content.Context;

import bv.f_2;
import bv.x_2;
import cv.d_2;
import l70.a_2;
import wu.b_2;

/**
 * Each get() resolves all four providers again, so every call yields a new storage.
 */
public final class StorageProvider implements b_2<x_2> {
    private final a_2<Context> contextProvider;
    private final a_2<d_2> eventStoreProvider;
    private final a_2<f_2> configProvider;
    private final a_2<ev.a_2> eventProvider;

    public StorageProvider(a_2<Context> contextProvider, a_2<d_2> eventStoreProvider, a_2<f_2> configProvider, a_2<ev.a_2> config) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.eventProvider = config;
    }

    @Override
    public x_2 get() {
        return provideStorageChecked(contextProvider.get(), eventStoreProvider.get(), configProvider.get(), eventProvider.get());
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static StorageProvider create(a_2<Context> contextProvider, a_2<d_2> eventStoreProvider, a_2<f_2> configProvider, a_2<ev.a_2> config) {
        return new StorageProvider(contextProvider, eventStoreProvider, configProvider, config);
    }

    /**
     * The message passed with the result states that this provider must not yield null.
     */
    public static x_2 provideStorageChecked(Context context, d_2 eventStore, f_2 backendConfig, ev.a_2 config) {
        return wu.d_2.c(StorageModule.provideStorage(context, eventStore, backendConfig, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
