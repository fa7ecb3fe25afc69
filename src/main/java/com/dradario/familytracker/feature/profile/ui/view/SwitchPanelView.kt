/*
 * Builds a white, rounded row with a title, an optional icon and a switch, set up from XML
 * attributes and then driven from code. Setup follows the same steps as the section panel and adds
 * an initial checked state. Afterwards, callers set the state with setSwitchState and receive
 * toggles through setOnSwitchListener, which drops changes not made by touch.
 */
package com.dradario.familytracker.feature.profile.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import profile.R

class SwitchPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val iconView: ImageView
    private val switchView: SwitchMaterial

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
        LayoutInflater.from(context).inflate(R.layout.switch_panel_view, this, true)

        titleView = findViewById(R.id.name)
        iconView = findViewById(R.id.icon)
        switchView = findViewById(R.id.state)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.SwitchPanelView)

        val text = typed.getString(R.styleable.SwitchPanelView_spv_text)
        if (!text.isNullOrBlank()) {
            customText = text
        }
        val iconRes = typed.getResourceId(R.styleable.SwitchPanelView_spv_icon, 0)
        // Resource id 0 means no icon was given, so the icon is GONE and takes no space.
        if (iconRes != 0) customImageResource = iconRes else iconView.visibility = View.GONE

        cornersRadius = typed.getDimension(R.styleable.SwitchPanelView_spv_corners_radius, 0f)

        // This runs inside init, before any listener can be attached, so the initial state from
        // spv_active never reaches a callback.
        setSwitchState(typed.getBoolean(R.styleable.SwitchPanelView_spv_active, false))

        typed.recycle()
    }

    fun setSwitchState(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setOnSwitchListener(callback: (Boolean) -> Unit) {
        // Each call replaces the switch's previous listener, so only the latest callback is kept.
        switchView.setOnCheckedChangeListener { button, isChecked ->
            invokeCallback(callback, button, isChecked)
        }
    }

    // Only changes made by the user's touch are reported
    private fun invokeCallback(callback: (Boolean) -> Unit, button: CompoundButton, isChecked: Boolean) {
        // setSwitchState also fires the listener, but the switch is not pressed then, so changes
        // made from code stay silent.
        if (button.isPressed) {
            callback(isChecked)
        }
    }
}
