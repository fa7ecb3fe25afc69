package app.account

import android.view.View
import app.binding.ListScreenBinding
import app.binding.MapScreenBinding
import com.google.android.gms.maps.MapView

// The map screen reads some views of map_screen under other names than MapScreenBinding gives them.

/** The map itself. */
internal val MapScreenBinding.viewMap: MapView
    get() = mapView

/** The friends bottom sheet, the included list layout. */
internal val MapScreenBinding.friendsSheet: ListScreenBinding
    get() = infoPanel

/** The root coordinator layout, where snackbars are shown. */
internal val MapScreenBinding.mapContainer: View
    get() = snackbarLayout
