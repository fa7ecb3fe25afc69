package code.input

import java.util.Locale

class UppercaseCodeWatcher(
    maskOriginal: f90.c_2,
) : h90.c_2(maskOriginal) {

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        insertedCount: Int
    ) {
        // The parent receives an uppercased copy, so lowercase input reaches the mask as capitals.
        val text = s.toString().uppercase(Locale.getDefault())
        super.onTextChanged(text, start, before, insertedCount)
    }
}
