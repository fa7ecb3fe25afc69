/*
 * A handle whose dispose call releases what it holds.
 */
package app.flow

interface Disposable {
    fun dispose()
}
