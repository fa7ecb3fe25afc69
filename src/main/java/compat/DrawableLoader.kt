package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables, vector ones included on every API level; null when the resource can't be
 * loaded.
 */
object DrawableLoader {

    fun getDrawable(context: Context, drawableRes: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableRes)
}
