package view

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Shows [text] with [span] over the first occurrence of [part]; the same as
 * [applySpansToSubstring] with one style.
 */
fun TextView.boldPartOfText(text: CharSequence, part: String, span: CharacterStyle) =
    applySpansToSubstring(text, part, span)

/**
 * Loads a font resource with this view's context.
 */
fun View.resolveFont(fontRes: Int): Typeface = ResourcesCompat.getFont(context, fontRes)!!
