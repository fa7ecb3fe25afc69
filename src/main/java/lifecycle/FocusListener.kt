/*
 * Callbacks for gaining focus and for losing it again.
 */
package lifecycle

interface FocusListener {
    fun onFocus()

    fun onUnfocused()
}
