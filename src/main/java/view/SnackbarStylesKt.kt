/*
 * Styles Material Snackbars and shows a message snackbar at the top of the screen from a Fragment,
 * plus Fragment shortcuts for theme colors, color resources and dp conversion. Both styling
 * functions reach into the snackbar view by fixed child positions and depend on its layout: a
 * SnackbarContentLayout first, with the text at index 0 and the action button at index 1. Any
 * other layout fails with a ClassCastException.
 */
package view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import res.Colors
import res.Dimens
import res.Drawables
import res.Fonts
import res.SnackbarActionText

@SuppressLint("Recycle")
fun Fragment.getThemeColor(
    themeAttrRes: Int
): Int {
    val array = requireContext().obtainStyledAttributes(intArrayOf(themeAttrRes))
    // Falls back to -65281 here, while Context.getThemeColor falls back to -1.
    val result = array.getColor(0, -65281)
    array.recycle()
    return result
}

fun Fragment.getColorCompat(colorRes: Int) = requireContext().getColorCompat(colorRes)

fun Fragment.dpToPx(dp: Float) = requireContext().dpToPx(dp)

fun Snackbar.styleSnackbar(
    resources: Resources,
    anchor: View?
) {
    // Only a GradientDrawable background gets the corner radius; any other background is left as
    // it is.
    val backgroundGradientDrawable = DrawableCompat.unwrap(view.background) as? GradientDrawable
    backgroundGradientDrawable?.let {
        it.cornerRadius = resources.getDimension(Dimens.snackbarCornerRadius)
        view.background = it
    }

    val textView = (((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getChildAt(0) as TextView)
    val actionButton = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getChildAt(1) as Button

    textView.typeface = view.getTypefaceRes(Fonts.textFont)
    textView.textSize = 15f
    actionButton.typeface = view.getTypefaceRes(Fonts.actionFont)
    actionButton.setTextColor(view.getColorCompat(Colors.snackbarAction))

    // Without an anchor, the snackbar keeps its default position.
    anchor?.let { dependency ->
        setAnchorView(dependency)
    }
}

fun Snackbar.styleMessageSnackbar(
    resources: Resources,
    context: Context
) {
    (view.layoutParams as CoordinatorLayout.LayoutParams).let {
        // The cast requires the snackbar's parent to be a CoordinatorLayout; reassigning
        // layoutParams applies the top gravity and a 100 px top margin.
        it.gravity = Gravity.TOP
        it.topMargin = 100
        view.layoutParams = it
    }

    val backgroundGradientDrawable = DrawableCompat.unwrap(view.background) as? GradientDrawable
    backgroundGradientDrawable?.let {
        it.setColor(Color.BLACK)
        it.cornerRadius = resources.getDimension(Dimens.snackbarCornerRadius)
        view.background = it
    }

    with(((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getChildAt(0) as TextView) {
        typeface = view.getTypefaceRes(Fonts.messageFont)
        textSize = 18f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER_HORIZONTAL
        textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        // The icon is placed to the left of the message text.
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, Drawables.snackbarIcon), null, null, null)
    }
}

fun Fragment.showSnackbar(view: View) {
    Snackbar.make(view, SnackbarActionText.snackbarMessage, Snackbar.LENGTH_LONG)!!
        .apply {
            styleMessageSnackbar(resources, requireContext())
            // A positive duration is read as milliseconds, so 2250 ms replaces LENGTH_LONG.
            duration = 750 * 3
        }
        .show()
}

fun Fragment.showLocalizedSnackbar(view: View) {
    // Works like showSnackbar but first resolves the message from a string resource.
    Snackbar.make(
        view,
        getString(SnackbarActionText.localizedSnackbarMessage),
        Snackbar.LENGTH_LONG
    )!!
        .apply {
            styleMessageSnackbar(resources, requireContext())
            duration = 750 * 3
        }
        .show()
}
