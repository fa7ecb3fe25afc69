/*
 * Lists a fixed set of four quick messages, whose ordinals follow declaration order.
 */
package app.belrirel

enum class QuickMessage {
    LOVE_U,
    CALL_ME,
    BE_SAFE,
    ETA,
}
