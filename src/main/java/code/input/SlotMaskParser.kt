package code.input

import f90.e_2
import g90.a_2
import g90.b_2

class SlotMaskParser() {

    /**
     * Input slots accept only characters that Character.isLetterOrDigit allows.
     */
    private val isLetterOrDigitPredicate = b_2.b_3 { c: Char ->
        Character.isLetterOrDigit(c)
    }

    /**
     * The mask yields one slot per character, in order, so the array length equals rawMask.length.
     * For example, "__-__" gives five slots.
     */
    fun parseMask(rawMask: CharSequence): Array<b_2> {
        // require fails with IllegalArgumentException, so no slots are built for this mask.
        require(!e_2.a(rawMask)) { "String representation of the mask's slots is empty" }
        val slotsBuilder: ArrayList<b_2> = ArrayList(rawMask.length)
        for (i in 0 until rawMask.length) {
            val slot = slotForChar(rawMask[i])
            slotsBuilder.add(slot)
        }
        return slotsBuilder.toTypedArray()
    }

    // '_' marks an input slot, any other character becomes a fixed slot
    private fun slotForChar(character: Char): b_2 {
        return when (character) {
            '_' -> createInputSlot()
            else -> hardcodedSlot2(character)
        }
    }

    private fun hardcodedSlot2(character: Char): b_2 {
        return a_2.c(character)
    }

    private fun createInputSlot() = b_2(null, isLetterOrDigitPredicate)

    companion object
}
