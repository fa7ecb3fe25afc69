// Stands in for Xiaomi's GetApps install-referrer API (the store's on-device service; no registry serves its client),
// which the AppsFlyer SDK links against.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
