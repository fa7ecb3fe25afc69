// Stand-in for Firebase Dynamic Links' opened-link data (see FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }

    /** The service's analytics extras; links read from an intent have none. */
    public Bundle getExtensions() {
        return null;
    }
}
