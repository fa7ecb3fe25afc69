// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
