/*
 * Accepts an AppScreen and discards it, as a single shared stateless object.
 */
package app.map3

import app.flow.AppScreen

object NoOpConsumer : (AppScreen) -> Unit {
    override fun invoke(value: AppScreen) {}
}
