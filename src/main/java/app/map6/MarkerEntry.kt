/*
 * Pairs positioned map MarkerOptions with an id and a MarkerTag.
 */
package app.map6

import com.google.android.gms.maps.model.MarkerOptions

class MarkerEntry(
    val entryId: String,
    val tag: MarkerTag,
    val marker: MarkerOptions
)
