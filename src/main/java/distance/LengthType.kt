package distance

/**
 * Every [LengthUnit] has cascade dependencies with switch of [LengthType] by rules:
 * base type is standard for converting process - works as multiplication point
 * large and smallest are based on base
 */
enum class LengthType {
  SMALLEST,
  SMALL,
  /**
   * Only BASE and LARGE are accepted as a source type by LengthUnit.convert.
   */
  BASE,
  LARGE;

  companion object {
    // The types under the numbered names some callers use: the third and the fourth.
    val L3: LengthType get() = BASE
    val L4: LengthType get() = LARGE
  }
}
