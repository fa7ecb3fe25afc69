// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** Google's map tiles are 256 dp wide at zoom 0. */
    private static final double TILE_DP = 256.0;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((map, current) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((map, current) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((map, current) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((map, current) -> new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((map, current) -> cameraPosition);
    }

    /**
     * Centres the bounds and takes the largest zoom (Web Mercator) at which they fit in the map's view,
     * less the padding on each side; before the view has a size, in one 256 dp tile.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((map, current) -> {
            double density = map.density();
            double width = (map.viewWidth() - 2.0 * padding) / density;
            double height = (map.viewHeight() - 2.0 * padding) / density;
            if (width <= 0 || height <= 0) {
                width = TILE_DP;
                height = TILE_DP;
            }
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360.0;
            double lngFraction = lngSpan / 360.0;
            double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoom = map.getMaxZoomLevel();
            if (lngFraction > 0) zoom = Math.min(zoom, log2(width / TILE_DP / lngFraction));
            if (latFraction > 0) zoom = Math.min(zoom, log2(height / TILE_DP / latFraction));
            zoom = Math.max(map.getMinZoomLevel(), zoom);
            double centerY = (mercatorY(bounds.northeast.latitude) + mercatorY(bounds.southwest.latitude)) / 2.0;
            double centerLat = Math.toDegrees(2 * Math.atan(Math.exp(centerY)) - Math.PI / 2);
            LatLng center = new LatLng(centerLat, bounds.getCenter().longitude);
            return new CameraPosition(center, (float) zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double radians = Math.toRadians(clamped);
        return Math.log(Math.tan(Math.PI / 4 + radians / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
