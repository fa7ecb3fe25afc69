/*
 * Payload marking that only a place's distance changed, so binding refreshes just that.
 */
package app.places3

enum class PlaceChangePayload {
    DISTANCE
}
