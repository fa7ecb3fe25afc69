// Stand-in for Google Maps' GoogleMap (play-services-maps is not used: its map needs Google's services on a device,
// and it draws no tiles here). It keeps the camera, markers, circles and polylines that the app sets, calls the app's
// listeners as the real map does for moves started from code, and lets a run read it all back and tap a marker.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private final int[] padding = new int[4];
    private int nextMarkerId;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(View view) {
        this.view = view;
    }

    // --- camera ---

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    /** The camera lands at once (nothing is drawn); the end of the move is reported after the current message. */
    private void move(CameraUpdate update, int reason, CancelableCallback callback) {
        CameraPosition next = update.move.apply(this, cameraPosition);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        mainHandler.post(() -> {
            if (callback != null) callback.onFinish();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    int viewWidth() {
        return view.getWidth() - padding[0] - padding[2];
    }

    int viewHeight() {
        return view.getHeight() - padding[1] - padding[3];
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    // --- look ---

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Takes a style that is a JSON array of style rules, as Google's map does; returns false for any other. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            mapStyle = null;
            return true;
        }
        try {
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    /** The style last taken (read back by runs). */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    // --- shapes ---

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("Position is required in MarkerOptions");
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        infoWindow = null;
    }

    /** The markers on the map, oldest first (read back by runs). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The circles on the map (read back by runs). */
    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /** The polylines on the map (read back by runs). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Called by Circle.remove. */
    public void removeCircle(Circle circle) {
        circles.remove(circle);
    }

    /** Called by Polyline.remove. */
    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    // --- info windows and listeners ---

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called by Marker.showInfoWindow: the adapter's window, else its contents (null means the default window). */
    public void renderInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        infoWindow = window;
    }

    /** The view that the info window adapter gave for the marker last shown (read back by runs). */
    public View getInfoWindow() {
        return infoWindow;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /**
     * A tap on the marker, as a user makes it: the app's listener first; when it does not consume the tap,
     * the map centres the marker and shows its info window.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) throw new IllegalArgumentException("The marker is not on this map");
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return true;
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
        return true;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
