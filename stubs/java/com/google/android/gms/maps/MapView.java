// Stand-in for Google Maps' MapView (play-services-maps is not used: its map needs Google's services on a device).
// It draws no tiles; it holds the stand-in GoogleMap and hands it over as the real view does once created.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The map is handed over on the main thread after the current message, once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) throw new NullPointerException("callback must not be null.");
        pending.add(callback);
        if (created) deliverLater();
    }

    private void deliverLater() {
        mainHandler.post(() -> {
            if (destroyed) return;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        destroyed = false;
        if (!pending.isEmpty()) deliverLater();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The map this view shows, ready or not (read back by runs; Google's view hides it). */
    public GoogleMap getMap() {
        return map;
    }
}
