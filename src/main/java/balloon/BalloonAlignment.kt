/*
 * Enum with two alignment values, ALIGN_BALLOON and ALIGN_ANCHOR.
 */
package balloon

public enum class BalloonAlignment {
  ALIGN_BALLOON,

  ALIGN_ANCHOR
}
