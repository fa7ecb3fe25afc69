package view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.find.connect.family.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps the view clear of the status bar by adding its height to the view's top margin.
 */
fun View.applyTopInset() = applyTopMarginInset()

/**
 * Keeps the view clear of the navigation bar by adding its height to the view's bottom margin.
 */
fun View.applyBottomInset() = applyBottomMarginInset()

/**
 * The buy button of the trial and promo screens has the onboarding main button's shape.
 */
fun MaterialButton.styleBuyButton() = setupRoundRectangleOnboardingMainButton()

/**
 * A color resource resolves to its color; a theme attribute resolves through the view's theme.
 */
fun View.resolveColor(colorOrAttrRes: Int): Int =
    if (resources.getResourceTypeName(colorOrAttrRes) == "attr") getThemeColor(colorOrAttrRes)
    else getColorCompat(colorOrAttrRes)

/**
 * Clears the error text and the error state.
 */
fun TextInputLayout.resetError() {
    error = null
    isErrorEnabled = false
}

/**
 * Shows the close icon in the image view.
 */
fun ImageView.bindIcon() = setImageResource(R.drawable.abc_ic_clear_material)

/**
 * Gives the screen's app bar the back arrow as its navigation icon.
 */
fun Toolbar.setupAppBar() = setNavigationIcon(R.drawable.abc_ic_ab_back_material)

/**
 * Sets the bold font on a text view, or on the title text of a toolbar.
 */
fun View.applyDMSansBold() = applyFont(R.font.app_bold)

/**
 * Sets the regular font on a text view, or on the title text of a toolbar.
 */
fun View.applyPlusJakartaSansFont() = applyFont(R.font.app_regular)

private fun View.applyFont(fontRes: Int) {
    when (this) {
        is TextView -> typeface = getTypefaceRes(fontRes)
        is ViewGroup -> for (index in 0 until childCount) {
            (getChildAt(index) as? TextView)?.typeface = getTypefaceRes(fontRes)
        }
    }
}
