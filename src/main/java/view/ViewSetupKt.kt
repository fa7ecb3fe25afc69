package view

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/** Text of dialogs and list rows follows the locale's direction. */
fun TextView.applyStyle() = setLocaleTextDirection()

/** A screen's action button follows the locale's text direction, as TextStyler.applyButtonStyle does. */
fun TextView.styleButton() = setLocaleTextDirection()

/** A section caption of a list follows the locale's direction. */
fun TextView.styleSectionName() = setLocaleTextDirection()

/** A sheet's title follows the locale's direction. */
fun TextView.applyTitleStyle() = setLocaleTextDirection()

/** The form of [applyTitleStyle] that the paywall screens call. */
fun TextView.styleTitle() = applyTitleStyle()

/** The toolbar is laid out in the direction of the current locale. */
fun Toolbar.applyTextStyle() = styleToolbar()

/** A settings panel is laid out in the direction of the current locale. */
fun View.applyPanelStyle() {
    layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
}

/** Hides the text action and drops its text until the screen's state shows it again. */
fun TextView.reset() {
    text = ""
    visibility = View.GONE
}

/** The color a theme attribute points at, resolved through the view's theme. */
fun View.colorFromAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrRes, typedValue, true)
    return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
}

/** A sheet's list scrolls vertically, with rows drawn into its padding. */
fun RecyclerView.setupList() = styleRecyclerView()

/** The function form of [styleRecyclerView]. */
fun configure(recyclerView: RecyclerView) = recyclerView.styleRecyclerView()

/** The function form of [setLocaleTextDirection]. */
fun styleText(textView: TextView) = textView.setLocaleTextDirection()
