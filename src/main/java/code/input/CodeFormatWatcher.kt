/*
 * Colors each character of a seven-character code field with spans and reports the text when it
 * changes. After every edit, spans are re-applied by comparing each character with SEPARATOR_MASK,
 * and then the whole text is compared with the last value seen. Empty slots are spaces in the
 * text: the first space stays white while later spaces are dimmed, and the dash at position 3 is
 * dimmed only while the first space is in positions 0 to 2. Once no space remains, the code is
 * reported as complete with its dash removed.
 */
package code.input

import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan

class CodeFormatWatcher(
    private val onFillCodeListener: (String) -> Unit,
    private val onCodeUpdateListener: (String) -> Unit,
) : TextWatcher {

    private var currentCode = ""

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Ignore method, has no utility.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Ignore method, has no utility.
    }

    override fun afterTextChanged(s: Editable?) {
        applySeparatorSpans(s)
        handleCodeChange(s.toString())
    }

    private fun applySeparatorSpans(s: Editable?) {
        val input = s.toString()
        // Despite the name, this is the position of the first space, the next empty slot; it is -1
        // when every slot is filled.
        val firstDashIndex = input.indexOf(' ')

        // Expects text no longer than the seven-character mask, which is indexed by the same
        // position.
        input.indices.forEach { index ->
            val isSeparatorMatch = input[index] == SEPARATOR_MASK[index]
            val isNotFirstDash = index != firstDashIndex
            if (isSeparatorMatch && isNotFirstDash) {
                applySpanForSeparator(s, input[index], firstDashIndex, index)
            } else {
                s?.setSpan(SlotColorSpan(Color.WHITE), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun applySpanForSeparator(
        s: Editable?,
        char: Char,
        firstDashIndex: Int,
        index: Int
    ) {
        if (char == '-') {
            // For "AB -   " the first space is at 2, so the dash is dimmed; for "ABC-D  " it is at
            // 5, so the dash stays white.
            val color = if (firstDashIndex in 0..2) separatorColor else Color.WHITE
            s?.setSpan(
                ForegroundColorSpan(color),
                index,
                index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            s?.setSpan(SlotColorSpan(separatorColor), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun handleCodeChange(newCode: String) {
        // Listeners are called only when the text differs from the last value seen.
        if (currentCode != newCode) {
            currentCode = newCode
            onCodeUpdateListener(currentCode)

            // For "ABC-DEF" this passes "ABCDEF".
            if (currentCode.indexOf(' ') == -1) {
                onFillCodeListener(currentCode.replace("-", ""))
            }
        }
    }

    companion object {
        private const val SEPARATOR_MASK = "   -   "

        /**
         * White at alpha 90 of 255, used for the dash and for empty slots after the first one.
         */
        @JvmStatic
        val separatorColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.WHITE, 90)
    }
}
