/*
 * Uppercases typed text with the root locale before the decoro mask watcher formats it, so the
 * mask always receives uppercase characters regardless of the device language.
 */
package code.input

import java.util.Locale

class UppercaseCodeWatcher(
    maskOriginal: ru.tinkoff.decoro.MaskImpl,
) : ru.tinkoff.decoro.watchers.MaskFormatWatcher(maskOriginal) {

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        insertedCount: Int
    ) {
        val text = s.toString().uppercase(Locale.ROOT)
        super.onTextChanged(text, start, before, insertedCount)
    }
}
