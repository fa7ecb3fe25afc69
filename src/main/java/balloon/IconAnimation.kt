/*
 * Enum of five icon animation choices, from NONE to ROTATE.
 */
package balloon

enum class IconAnimation {
  NONE,
  HEARTBEAT,
  SHAKE,
  BREATH,
  ROTATE
}
