package map.util

import com.google.android.gms.maps.GoogleMap

// Applies the given type only when it differs from the current one.
fun GoogleMap.setType(type: Int) {
    if (getMapType() != type) {
        setMapType(type)
    }
}
