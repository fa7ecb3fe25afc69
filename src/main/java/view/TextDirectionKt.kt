package view

import android.widget.TextView

/**
 * The same as [TextView.setLocaleTextDirection], in the form that takes the text view as an
 * argument.
 */
fun setLocaleTextDirection(textView: TextView) = textView.setLocaleTextDirection()
