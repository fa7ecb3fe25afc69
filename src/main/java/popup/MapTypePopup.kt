/*
 * Shows a fixed-size dropdown PopupWindow with three map-type buttons. Each tapped button reports
 * an integer type code to onClickListener. The constructor inflates the layout, sets the size and
 * the shadowed outline, and attaches the click handlers. show highlights the container that
 * matches the current code, then opens the popup shifted left of the anchor. The handlers do not
 * dismiss the popup, so it stays open after a selection until it is dismissed some other way, such
 * as an outside touch.
 */
package popup

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.PopupWindow
import app.resids.ColorIds
import app.resids.DrawableIds
import app.resids.LayoutIds
import app.resids.ViewIds
import view.dpToPx
import view.resolveColor

class MapTypePopup(
    private val anchorView: View,
    private val onClickListener: (Int) -> Unit
) : PopupWindow() {

    private val contentView = View.inflate(anchorView.context, LayoutIds.mapTypePopup, null)
    private val yOffset = contentView.dpToPx(7f).toInt()
    private val xOffset = contentView.dpToPx(17f).toInt()

    private val normalContainer = contentView.findViewById<ViewGroup>(ViewIds.normalContainer)!!
    private val hybridContainer = contentView.findViewById<ViewGroup>(ViewIds.hybridContainer)!!
    private val autoContainer = contentView.findViewById<ViewGroup>(ViewIds.autoContainer)!!

    /**
     * The codes 1 and 4 match the branches in highlightType, and 5 falls into its else branch, so
     * each button highlights its own container.
     */
    private val onNormalSelected: (View) -> Unit = { onClickListener(1) }
    private val onHybridSelected: (View) -> Unit = { onClickListener(4) }
    private val onAutoSelected: (View) -> Unit = { onClickListener(5) }

    companion object {}

    init {

        val contentParent = contentView.findViewById<ViewGroup>(ViewIds.popupContainer)!!
        val btnNormal = contentView.findViewById<ImageView>(ViewIds.normalButton)!!
        val btnHybrid = contentView.findViewById<ImageView>(ViewIds.hybridButton)!!
        val btnAuto = contentView.findViewById<ImageView>(ViewIds.autoButton)!!

        // The field named rectShadowMarginPx becomes the outline's corner radius, and
        // rectCornerMarginPx becomes its left and top inset.
        val rectCornerMarginPx = contentView.dpToPx(20f).toInt()
        val rectShadowMarginPx = contentView.dpToPx(24f)

        width = contentView.dpToPx(345f).toInt()
        height = contentView.dpToPx(183f).toInt()
        isOutsideTouchable = true
        setContentView(contentView)
        contentParent.elevation = contentView.dpToPx(30f)
        // The provider reuses this one Rect on every getOutline call instead of creating a new
        // one.
        val outlineProvider = RoundedOutlineProvider(Rect(), rectShadowMarginPx, rectCornerMarginPx)
        contentParent.outlineProvider = outlineProvider
        contentParent.outlineAmbientShadowColor = contentView.resolveColor(ColorIds.popupShadow)
        contentParent.outlineSpotShadowColor = contentView.resolveColor(ColorIds.popupShadow)

        btnNormal.setOnClickListener(onNormalSelected)
        btnHybrid.setOnClickListener(onHybridSelected)
        btnAuto.setOnClickListener(onAutoSelected)
    }

    /**
     * Passing 0 as a resource id clears that container's background.
     */
    private fun setContainerBackgrounds(normalRes: Int, hybridRes: Int, autoRes: Int) {
        normalContainer.setBackgroundResource(normalRes)
        hybridContainer.setBackgroundResource(hybridRes)
        autoContainer.setBackgroundResource(autoRes)
    }

    // Type codes: 1 normal, 4 hybrid, anything else auto
    private fun highlightType(currentType: Int) {
        // For code 4, only hybridContainer gets the selected background; 5, or any unknown code
        // such as 2, highlights auto.
        when (currentType) {
            1 -> setContainerBackgrounds(DrawableIds.selectedTypeBackground, 0, 0)
            4 -> setContainerBackgrounds(0, DrawableIds.selectedTypeBackground, 0)
            else -> setContainerBackgrounds(0, 0, DrawableIds.selectedTypeBackground)
        }
    }

    fun show(currentType: Int) {
        highlightType(currentType)
        // The negative x offset moves the popup 17dp left of the anchor's left edge, and the y
        // offset places it 7dp below the anchor.
        showAsDropDown(anchorView, -xOffset, yOffset)
    }

    /**
     * Supplies a rounded-rectangle outline, which the elevation uses to cast the tinted shadow.
     */
    private class RoundedOutlineProvider(
        private val rect: Rect,
        private val radiusPx: Float,
        private val rectCornerMarginPx: Int
    ) : ViewOutlineProvider() {
        override fun getOutline(
            view: View,
            outline: Outline
        ) {
            // Only the left and top edges are inset; the right and bottom follow the view, so at
            // 345dp wide the rect spans x from 20dp to 345dp.
            rect.set(rectCornerMarginPx, rectCornerMarginPx, view.width, view.height)
            outline.setRoundRect(rect, radiusPx)
        }
    }
}
