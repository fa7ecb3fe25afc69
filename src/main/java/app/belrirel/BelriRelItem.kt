/*
 * Models timeline entries as a closed set of serializable records: trips, drive-mode trips and
 * place visits, each with a start and an end date.
 */
package app.belrirel

import app.groups.model.PlaceType
import java.io.Serializable
import java.util.Date

/**
 * Sealed, so a when over an item can cover Trip, DriveModeTrip and Place2 without an else branch;
 * Serializable is inherited by every subclass.
 */
sealed class BelriRelItem : Serializable{
    data class Trip(
            val userId : String,
            val groupId : String,
            val distance: String,
            val duration: String,
            val nextPlaceName: String,
            val previousPlaceName: String,
            val dateStart: Date,
            val dateEnd: Date,
            val isTutorial : Boolean
    ) : BelriRelItem()
    /**
     * Has the same fields as Trip except isTutorial.
     */
    data class DriveModeTrip(
            val userId : String,
            val groupId : String,
            val distance: String,
            val duration: String,
            val nextPlaceName: String,
            val previousPlaceName: String,
            val dateStart: Date,
            val dateEnd: Date
    ) : BelriRelItem()

    /**
     * type is nullable, so a place may carry no PlaceType.
     */
    data class Place2(
            val name : String,
            val type: PlaceType?,
            val radius : Float,
            val duration: String,
            val dateStart: Date,
            val dateEnd: Date,
            val lat: Double,
            val lng: Double,
            val isCreatedPlace : Boolean
    ) : BelriRelItem()
}
