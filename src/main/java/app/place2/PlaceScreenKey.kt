/*
 * Implements Reward and holds a private fixed key string.
 */
package app.place2

import app.time.Reward

class PlaceScreenKey : Reward {
    private val key: String = "place"
}
