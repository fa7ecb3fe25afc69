/*
 * No-op consumer that accepts any Profile value and ignores it entirely.
 */
package app.map3

import app.groups.data2.Profile

internal object IgnoreConsumer : (Profile) -> Unit {
    override fun invoke(it: Profile) {
    }
}
