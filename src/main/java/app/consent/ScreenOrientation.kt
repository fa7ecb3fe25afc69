/*
 * Either no orientation override, or a fixed Activity orientation value.
 */
package app.consent

sealed class ScreenOrientation {
  object DefaultOrientation : ScreenOrientation()

  data class DefinedOrientation(
    val activityOrientation: Int
  ) : ScreenOrientation()
}
