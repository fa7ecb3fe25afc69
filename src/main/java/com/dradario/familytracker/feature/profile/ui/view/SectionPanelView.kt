/*
 * Builds a white, rounded row holding a title and an icon, configured once from XML attributes.
 * The constructor inflates the layout into this view and finds both children. It then reads the
 * text, icon and corner radius from the styled attributes and pushes each one into its view
 * through the private property setters.
 */
package com.dradario.familytracker.feature.profile.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import profile.R

class SectionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val iconView: ImageView

    /**
     * Each assignment replaces the whole background with a new white PaintDrawable; a radius of 0
     * gives square corners.
     */
    private var cornersRadius: Float
        set(value) {
            background = PaintDrawable(Color.WHITE).apply {
                setCornerRadius(value)
            }
        }
        get() = 0f

    private var customImageResource: Int
        set(value) {
            iconView.setImageResource(value)
        }

        get() = 0

    private var customText: CharSequence
        set(value) {
            titleView.text = value
        }

        get() = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.section_panel_view, this, true)

        titleView = findViewById(R.id.name)
        iconView = findViewById(R.id.icon)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.SectionPanelView)

        val text = typed.getString(R.styleable.SectionPanelView_spv_text)
        // A missing or blank attribute leaves the title as the inflated layout defines it.
        if (!text.isNullOrBlank()) {
            customText = text
        }

        val iconRes = typed.getResourceId(R.styleable.SectionPanelView_spv_icon, 0)
        // Resource id 0 means no icon was given, so the icon is GONE and takes no space in the
        // row.
        if (iconRes != 0) customImageResource = iconRes else iconView.visibility = View.GONE

        val cornerRadius = typed.getDimension(R.styleable.SectionPanelView_spv_corners_radius, 0f)
        cornersRadius = cornerRadius

        typed.recycle()
    }
}
