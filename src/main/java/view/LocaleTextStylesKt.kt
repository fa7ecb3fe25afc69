package view

import android.widget.TextView

/** Text of the onboarding screens follows the locale's direction. */
fun TextView.popStyle() = setLocaleTextDirection()

fun TextView.applyTextStyle() = setLocaleTextDirection()

/** A profile name is shown in the locale's direction. */
fun TextView.applyName() = setLocaleTextDirection()
