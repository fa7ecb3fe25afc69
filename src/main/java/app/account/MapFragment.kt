package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MapScreenBinding
import app.map.markers2.MapMarkerManager

/**
 * Nested object so the superclass constructor call can reference it; instance members are not yet
 * available there.
 */
class MapFragment :
        BaseFragment<MapScreenBinding>(
                InflateBindingFunction
        ){

    object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> MapScreenBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MapScreenBinding {
            return MapScreenBinding.inflate(inflater, group, attachToParent)
        }
    }

    /**
     * Created on first access, not at fragment construction.
     */
    private val viewStateFactory by lazy { MapMarkerManager() }

}
