// Stand-in for Google Maps' CameraUpdate (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move: the position it leads to from the map's current one. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map, CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
