/*
 * Resolves avatar colors from resources once, at construction. It picks a color from the name's
 * length, or picks one at random when invoked as a function.
 */
package app.avatar2

import android.content.Context
import app.res.strings.ColorResources
import view.getColorCompat

class AvatarColorPicker(context: Context) : () -> Int {

    private val colors: List<Int> = arrayOf(
        context.getColorCompat(ColorResources.avatarColorFirst),
        context.getColorCompat(ColorResources.avatarColorSecond),
        context.getColorCompat(ColorResources.avatarColorThird),
        context.getColorCompat(ColorResources.avatarColorFourth),
        context.getColorCompat(ColorResources.avatarColorFifth),
        context.getColorCompat(ColorResources.avatarColorFirst)
    ).asList()

    /**
     * The index is the name length modulo six. "Anna" (4) gets the fifth color, and an empty name
     * gets index 0. The first resource sits at both 0 and 5.
     */
    fun colorForName(name: String) = colors[name.count() % colors.size]

    override fun invoke() = colors.random()
}
