/*
 * Either an intent waiting to execute, or Idle when nothing is pending.
 */
package meldetra

sealed class JoinWish {

    data class Execute(val wish: JoinIntent) : JoinWish()

    object Idle : JoinWish()
}
