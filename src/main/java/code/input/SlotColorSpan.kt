package code.input

import android.text.style.ForegroundColorSpan

/**
 * Colors one slot of the code input: a typed character or a separator that is not the first blank.
 */
class SlotColorSpan(color: Int) : ForegroundColorSpan(color)
