// Stand-in for Google Maps' MapStyleOptions (play-services-maps is not used: its map needs Google's services on a device).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A map style: the JSON that styles the map's features. */
public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        if (json == null) throw new NullPointerException("json must not be null");
        this.json = json;
    }

    /** Reads the style from a raw resource; an unreadable resource throws Resources.NotFoundException. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) throws Resources.NotFoundException {
        try (InputStream input = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }

    public String getJson() {
        return json;
    }
}
