// Stands in for Xiaomi's GetApps install-referrer API (the store's on-device service; no registry serves its client).
// This machine has no GetApps store, so a connection reports the service as unavailable, as the client does on a
// device without the store.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    /** The response code for a store service that is not on the device. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the GetApps referrer service");
    }

    public void endConnection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
