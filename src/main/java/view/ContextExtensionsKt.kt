/*
 * Context helpers that convert dp and sp to pixels and read colors, drawables and fonts from
 * resources or the theme.
 */
package view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.dpToPx(dp: Float): Float {
    val metrics = resources.displayMetrics
    // At 480 dpi the factor is 3, so 10 dp gives 30 px; unlike spToPx, font scale is not applied.
    val fpixels = metrics.densityDpi / 160f
    return dp * fpixels
}

fun Context.spToPx(sp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

fun Context.getColorCompat(colorRes: Int) = ContextCompat.getColor(this, colorRes)

@SuppressLint("Recycle")
fun Context.getThemeColor(themeAttrRes: Int): Int {
    val array = obtainStyledAttributes(intArrayOf(themeAttrRes))
    // Falls back to -1 when the attribute holds no color.
    val result = array.getColor(0, -1)
    array.recycle()
    return result
}

fun Context.getDrawableCompat(drawableRes: Int) = ContextCompat.getDrawable(this, drawableRes)

fun Context.getFontCompat(fontRes: Int) = ResourcesCompat.getFont(this, fontRes)!!
