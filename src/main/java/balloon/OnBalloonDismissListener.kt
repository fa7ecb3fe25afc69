/*
 * Single-method interface whose lambda form implements onDismiss with no arguments.
 */
package balloon

fun interface OnBalloonDismissListener {

  fun onDismiss()
}
