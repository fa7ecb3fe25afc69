/*
 * Provides resource and unit helpers for views. Unit conversion and font lookup are delegated to
 * Context extensions. Colours are read from resources or the theme, and a view can get a Material
 * shape background filled with a theme colour.
 */
package view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

fun View.dpToPx(dp: Float): Float {
    return context.dpToPx(dp)
}

fun View.spToPx(sp: Float): Float {
    return context.spToPx(sp)
}

fun View.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

fun View.getTypefaceRes(fontRes: Int) = context.getFontCompat(fontRes)

@SuppressLint("Recycle")
fun View.getThemeColor(@AttrRes themeAttrId: Int): Int {
    val array = context.obtainStyledAttributes(intArrayOf(themeAttrId))
    // MAGENTA is the result when the attribute does not resolve to a colour.
    val res = array.getColor(0, Color.MAGENTA)
    array.recycle()
    return res
}

fun View.setShapeBackground(@StyleRes shapeRes: Int, @AttrRes colorRes: Int) {
    val shapeModel = com.google.android.material.shape.ShapeAppearanceModel.builder(
        context, shapeRes, shapeRes
    ).build()
    com.google.android.material.shape.MaterialShapeDrawable(shapeModel).apply {
        setFillColor(ColorStateList.valueOf(getThemeColor(colorRes)))
        background = this
    }
}
