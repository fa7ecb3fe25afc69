// Stand-in for Google Maps' BitmapDescriptor (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** The picture of a marker. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture that the app gave (read back by runs; Google's class hides it). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
