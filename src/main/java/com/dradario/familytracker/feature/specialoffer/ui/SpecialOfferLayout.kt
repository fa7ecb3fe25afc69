/*
 * Lays out a special-offer card: a square image centred on top, a content column whose top padding
 * the image overlaps by half, a close view at the content's corner, and cancel and terms texts
 * centred below. Measuring sizes everything at its initial dimensions and sums the height needed.
 * If that exceeds the available height, it shrinks the image, discount, title and description by
 * fixed shares of the overflow. The resulting total is kept in requiredHeight for layout.
 */
package com.dradario.familytracker.feature.specialoffer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt
import specialoffer.R

class SpecialOfferLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private lateinit var topImageView: ImageView
    private lateinit var contentLayout: LinearLayout
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var discountTextView: AppCompatTextView
    private lateinit var descriptionTextView: AppCompatTextView
    private lateinit var closeView: View
    private lateinit var cancelTextView: TextView
    private lateinit var termsTextView: TextView

    /**
     * Written by computeRequiredHeight while measuring and read by layoutChildren, so layout
     * relies on a measure pass having run first.
     */
    private var requiredHeight = 0

    private var initialTitleHeight = 0
    private var initialDiscountHeight = 0
    private var initialDescriptionHeight = 0

    private var initialImageSize = resources.getDimensionPixelSize(R.dimen.offer_initialImageSize)
    private val minImageSize = resources.getDimensionPixelSize(R.dimen.offer_minImageSize)
    private val minTitleSize = resources.getDimensionPixelSize(R.dimen.offer_minTitleSize)
    private val minDiscountSize = resources.getDimensionPixelSize(R.dimen.offer_minDiscountSize)
    private val cancelGap = resources.getDimensionPixelSize(R.dimen.offer_gapCancel)
    private val termsGap = resources.getDimensionPixelSize(R.dimen.offer_gapSmall)
    private val closeOffset = resources.getDimensionPixelSize(R.dimen.offer_normalGap)

    override fun onFinishInflate() {
        super.onFinishInflate()
        topImageView = findViewById(R.id.topImage)
        contentLayout = findViewById(R.id.content)
        titleTextView = findViewById(R.id.titleText)
        discountTextView = findViewById(R.id.discountText)
        descriptionTextView = findViewById(R.id.descriptionText)
        closeView = findViewById(R.id.closeButton)
        cancelTextView = findViewById(R.id.cancelText)
        termsTextView = findViewById(R.id.termsText)
        // The heights from the XML layout params are kept once here so every measure pass can
        // restore them before shrinking; without that, shrinking would compound across passes.
        initialTitleHeight = titleTextView.layoutParams.height
        initialDiscountHeight = discountTextView.layoutParams.height
        initialDescriptionHeight = descriptionTextView.layoutParams.height
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children go first because the cancel text is placed from contentLayout.bottom, which is
        // only set once the content is laid out.
        layoutChildren()
        cancelTextView.layout(
            (width - cancelTextView.measuredWidth) / 2,
            contentLayout.bottom + cancelGap,
            (width - cancelTextView.measuredWidth) / 2 + cancelTextView.measuredWidth,
            contentLayout.bottom + cancelGap + cancelTextView.measuredHeight
        )
        termsTextView.layout(
            (width - termsTextView.measuredWidth) / 2,
            cancelTextView.bottom + termsGap,
            (width - termsTextView.measuredWidth) / 2 + termsTextView.measuredWidth,
            cancelTextView.bottom + termsGap + termsTextView.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val atMostWidthSpec = MeasureSpec.makeMeasureSpec(
            width,
            MeasureSpec.AT_MOST
        )
        // UNSPECIFIED height lets the cancel and terms texts take their natural height, while
        // their width is capped at the available width.
        val unspecifiedHeightSpec = MeasureSpec.makeMeasureSpec(
            0,
            MeasureSpec.UNSPECIFIED
        )

        titleTextView.layoutParams.height = initialTitleHeight
        discountTextView.layoutParams.height = initialDiscountHeight
        descriptionTextView.layoutParams.height = initialDescriptionHeight
        // This must follow the height resets above, because it measures the content with those
        // heights.
        measureTopImageAndClose()

        cancelTextView.measure(atMostWidthSpec, unspecifiedHeightSpec)
        termsTextView.measure(atMostWidthSpec, unspecifiedHeightSpec)
        computeRequiredHeight()
        // Shrink the image and texts when the content does not fit the available height
        val deltaH = requiredHeight - height
        // For example, 1200 px needed in 1000 px gives deltaH 200. The image becomes its initial
        // size minus 100, the discount loses 60, and title and description get the title height
        // minus 20, each held at its minimum. Shrinking runs only once.
        if (deltaH > 0) {
            adjustTopImageSize(deltaH)
            adjustDiscountTextSize(deltaH)
            adjustTitleAndDescriptionSize(deltaH)
            measureContentLayout()
        }
        computeRequiredHeight()
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(contentLayout.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(requiredHeight, MeasureSpec.EXACTLY)
        )
    }

    private fun computeRequiredHeight() {
        // Only half the image counts, because its lower half overlaps the content's top padding;
        // termsGap is counted twice, once above the terms text and once below it.
        requiredHeight = (topImageView.measuredHeight / 2) +
            contentLayout.measuredHeight +
            cancelTextView.measuredHeight + cancelGap +
            termsTextView.measuredHeight + termsGap * 2
    }

    private fun adjustDiscountTextSize(height: Int) {
        // Takes 30% of the overflow off the current measured height, e.g. 150 - 200 * 0.3 = 90,
        // never going below minDiscountSize, and remeasures at exactly that height.
        val newHeight = (discountTextView.measuredHeight - height * 0.3f).roundToInt().coerceAtLeast(minDiscountSize)
        discountTextView.layoutParams.height = newHeight
        discountTextView.measure(
            discountTextView.measuredWidthAndState,
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
    }

    private fun adjustTitleAndDescriptionSize(height: Int) {
        // The description gets the same new height as the title, derived from the title's measured
        // height minus 10% of the overflow and held at minTitleSize.
        val newHeight = (titleTextView.measuredHeight - height * 0.1f).roundToInt().coerceAtLeast(minTitleSize)
        titleTextView.layoutParams.height = newHeight
        titleTextView.measure(
            titleTextView.measuredWidthAndState,
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
        descriptionTextView.layoutParams.height = newHeight
        descriptionTextView.measure(
            descriptionTextView.measuredWidthAndState,
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
    }

    private fun adjustTopImageSize(height: Int) {
        // This starts from initialImageSize, not the current size, e.g. 300 - 200 * 0.5 = 200; the
        // content padding is then reset to half the new size so the overlap matches.
        val newImageSize = (initialImageSize - height * 0.5f).roundToInt().coerceAtLeast(minImageSize)
        topImageView.layoutParams.width = newImageSize
        topImageView.layoutParams.height = newImageSize
        topImageView.measure(
            MeasureSpec.makeMeasureSpec(newImageSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newImageSize, MeasureSpec.EXACTLY)
        )
        contentLayout.setPadding(
            0,
            topImageView.measuredHeight / 2,
            0,
            0
        )
    }

    private fun layoutChildren() {
        // The image is centred horizontally; its top is shifted down by half of any height beyond
        // requiredHeight.
        topImageView.layout(
            (width - topImageView.measuredWidth) / 2,
            (height - requiredHeight) / 2,
            (width - topImageView.measuredWidth) / 2 + topImageView.measuredWidth,
            (height - requiredHeight) / 2 + topImageView.measuredHeight
        )

        // The content starts halfway down the image's height, which, together with its top
        // padding, makes the image overlap the content's padded area.
        contentLayout.layout(
            (width - contentLayout.measuredWidth) / 2,
            topImageView.height / 2,
            (width - contentLayout.measuredWidth) / 2 + contentLayout.measuredWidth,
            topImageView.height / 2 + contentLayout.measuredHeight
        )

        // The close view is inset by closeOffset from the content's top-left corner.
        closeView.layout(
            contentLayout.left + closeOffset,
            contentLayout.top + closeOffset,
            contentLayout.left + closeOffset + closeView.measuredWidth,
            contentLayout.top + closeOffset + closeView.measuredHeight
        )
    }

    private fun measureTopImageAndClose() {
        topImageView.measure(
            MeasureSpec.makeMeasureSpec(initialImageSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(initialImageSize, MeasureSpec.EXACTLY)
        )
        contentLayout.setPadding(
            0,
            topImageView.measuredHeight / 2,
            0,
            0
        )
        measureContentLayout()
        val closeWidth = closeView.layoutParams.width
        closeView.measure(
            MeasureSpec.makeMeasureSpec(closeWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(closeView.layoutParams.height, MeasureSpec.EXACTLY)
        )
    }

    private fun measureContentLayout() {
        // Width is taken exactly from the content's layout params and height is unbounded, so the
        // content wraps its children, including the top padding set from the image.
        contentLayout.measure(
            MeasureSpec.makeMeasureSpec(contentLayout.layoutParams.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }
}
