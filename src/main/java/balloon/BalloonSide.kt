/*
 * Enum of four balloon sides: START, END, TOP, BOTTOM.
 */
package balloon

public enum class BalloonSide {

  START,

  END,

  TOP,

  BOTTOM
}
