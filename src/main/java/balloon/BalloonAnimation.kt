/*
 * Enum listing five balloon animation choices, NONE through OVERSHOOT.
 */
package balloon

enum class BalloonAnimation {

  NONE,

  ELASTIC,

  FADE,

  CIRCULAR,

  OVERSHOOT
}
