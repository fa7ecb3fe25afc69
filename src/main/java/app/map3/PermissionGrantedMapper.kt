/*
 * Maps every LocationFeature to the permission flag fixed at construction, and the feature itself
 * is never read.
 */
package app.map3

import com.dradario.familytracker.util.promo.feature.LocationFeature

private class PermissionGrantedMapper(
    private val permissionGranted: Boolean
) : (LocationFeature) -> Boolean {

    override fun invoke(it: LocationFeature): Boolean {
        return permissionGranted
    }
}
