/*
 * Reduces the field text to the code by dropping every character found in maskSymbols, reports the
 * code whenever it changes, and signals completion when it reaches exactly six characters.
 */
package code.input

import android.text.Editable
import android.text.TextWatcher

class CodeTextWatcher(
    private val onFillCodeListener: () -> Unit,
    private val onCodeUpdateListener: (String) -> Unit,
    private val maskSymbols: List<Char>,
) : TextWatcher {

    private var currentCode = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Ignore method, has not utility;
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Ignore method, has not utility;
    }

    override fun afterTextChanged(s: Editable?) {
        val newCode = StringBuilder().apply {
            s.toString().toCharArray().forEach {
                if (!maskSymbols.contains(it)) append(it)
            }
        }.toString()
        if (currentCode != newCode) {
            currentCode = newCode
            onCodeUpdateListener(currentCode)

            // With '-' as a mask symbol, "12-34-56" becomes "123456" and fires once; a seventh
            // character or a repeat of the same code does not fire again.
            if (currentCode.length == VERIFY_CODE_LENGTH) {
                onFillCodeListener()
            }
        }
    }

    companion object {
        private const val VERIFY_CODE_LENGTH = 6
    }
}
