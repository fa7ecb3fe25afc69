/*
 * Clears the location cache synchronously each time it is invoked.
 */
package app.dashboard

import app.location2.LocationCache

class ClearHistory(
    private val repository: LocationCache,
) : () -> Unit {

    override fun invoke() = repository.clear()
}
