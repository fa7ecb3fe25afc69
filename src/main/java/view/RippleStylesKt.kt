/*
 * Builds view backgrounds: a themed ripple over a drawable, and rounded MaterialShapeDrawables
 * filled from either a theme attribute or a color resource.
 */
package view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import res.Attrs

fun View.setRippleBackground(
    backgroundRes: Int
) {
    val rippleColorStateList: ColorStateList = ColorStateList.valueOf(context.getThemeColor(Attrs.rippleColor))
    // With no mask, the ripple is confined to the content drawable.
    background = RippleDrawable(rippleColorStateList, context.getDrawableCompat(backgroundRes), null)
}

/**
 * Compiles to the JVM signature createRoundedShape(Context, int, int), the same as the
 * color-resource version below, which is why that one carries a JvmName.
 */
fun Context.createRoundedShape(
    themeAttrRes: Int,
    cornerRes: Int
): MaterialShapeDrawable {
    // A missing attribute yields getThemeColor's -1 fallback, and getDimension returns the corner
    // radius in pixels.
    val color = getThemeColor(themeAttrRes)
    val cornerRadius = resources.getDimension(cornerRes)
    val shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(cornerRadius)
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.setFillColor(ColorStateList.valueOf(color))
    return shapeDrawable
}

/**
 * A rounded shape filled with a color resource (rather than a theme attribute), with the corner
 * radius from cornerRadiusRes.
 */
@JvmName("createColorRoundedShape")
fun createRoundedShape(
    context: Context,
    colorRes: Int,
    cornerRadiusRes: Int
): MaterialShapeDrawable {
    val cornerRadius = context.resources.getDimension(cornerRadiusRes)
    val shapeDrawable = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(cornerRadius))
    shapeDrawable.setFillColor(ColorStateList.valueOf(context.getColorCompat(colorRes)))
    return shapeDrawable
}
