/*
 * Maps any Boolean, true or false, to the single LatLng given at construction.
 */
package app.map3

import com.google.android.gms.maps.model.LatLng

class LatLngConstant(private val latLng: LatLng) : (Boolean) -> LatLng {
    override fun invoke(it: Boolean) = latLng
}
