/*
 * No-op consumer that accepts any AppScreen value and ignores it entirely.
 */
package app.map3

import app.flow.AppScreen

internal object IgnoreAppScreenConsumer : (AppScreen) -> Unit {
    override fun invoke(it: AppScreen) {
    }
}
