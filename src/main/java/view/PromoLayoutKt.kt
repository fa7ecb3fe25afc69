package view

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/** A promo row: the container gets the background, its image the icon. */
fun ConstraintLayout.applyLayout(@DrawableRes background: Int, @DrawableRes icon: Int) {
    setBackgroundResource(background)
    children.filterIsInstance<ImageView>().firstOrNull()?.setImageResource(icon)
}
