/*
 * Shows an invite code spread over six text cells inflated from a layout, one character per cell,
 * and gives each cell its own rounded background.
 */
package com.dradario.familytracker.feature.invite.code.generate.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ids2.AttrIds
import app.res.ids3.ColorIds
import inviteres.LayoutIds
import inviteres.ViewIds
import app.util.emptyString
import view.createRoundedShape

class GenerateInviteCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The default value is stored without running the setter, so codeViews does not need to exist
     * yet when this initializer runs.
     */
    var code: String = String.emptyString()
        set(value) {
            field = value
            // Clears every cell first so a shorter code leaves no characters from the previous
            // one. Splitting on an empty delimiter yields empty strings at both ends, which the
            // filter drops. take(6) keeps the index within the six cells, so "ABCDEFGH" shows A to
            // F.
            codeViews.forEach { it.text = String.emptyString() }
            // One character per cell, at most six cells
            value.split(String.emptyString())
                .filter { it != String.emptyString() }
                .take(6)
                .forEachIndexed { index, string ->
                    codeViews[index].text = string
                }
        }

    private val codeViews: List<TextView>

    init {
        inflate(context, LayoutIds.generateInviteCode, this)
        codeViews = listOf(
            findViewById(ViewIds.codeDigit1),
            findViewById(ViewIds.codeDigit2),
            findViewById(ViewIds.codeDigit3),
            findViewById(ViewIds.codeDigit4),
            findViewById(ViewIds.codeDigit5),
            findViewById(ViewIds.codeDigit6)
        )

        codeViews.forEach {
            it.background = context.createRoundedShape(AttrIds.codeDigitShape, ColorIds.codeDigitShape)
        }
    }

    companion object
}
