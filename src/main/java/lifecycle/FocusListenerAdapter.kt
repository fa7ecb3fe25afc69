/*
 * No-op FocusListener base, so subclasses override only what they need.
 */
package lifecycle

open class FocusListenerAdapter : FocusListener {
    override fun onFocus() {}
    override fun onUnfocused() {}
}
