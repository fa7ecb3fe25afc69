/*
 * Enum with two popup alignment values, ALIGN_ANCHOR and ALIGN_FIXED.
 */
package balloon

public enum class PopupAlignment {

  ALIGN_ANCHOR,

  ALIGN_FIXED
}
