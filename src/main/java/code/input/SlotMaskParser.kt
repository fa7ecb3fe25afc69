/*
 * Converts a mask string into decoro slots, one per character: '_' yields an empty slot that
 * accepts only letters or digits, and every other character yields a fixed slot. For "___-___" the
 * result has seven slots, with a fixed '-' at index 3.
 */
package code.input

import android.text.TextUtils
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

class SlotMaskParser() {

    private val isLetterOrDigitPredicate = Slot.SlotValidator { c: Char ->
        Character.isLetterOrDigit(c)
    }

    fun parseMask(rawMask: CharSequence): Array<Slot> {
        // Empty input throws IllegalArgumentException instead of returning an empty array.
        require(!TextUtils.isEmpty(rawMask)) { "String representation of the mask's slots is empty" }
        val slotsBuilder: ArrayList<Slot> = ArrayList(rawMask.length)
        for (i in 0 until rawMask.length) {
            val slot = slotForChar(rawMask[i])
            slotsBuilder.add(slot)
        }
        return slotsBuilder.toTypedArray()
    }

    // '_' marks an input slot, any other character becomes a fixed slot
    private fun slotForChar(character: Char): Slot {
        return when (character) {
            '_' -> createInputSlot()
            else -> hardcodedSlot2(character)
        }
    }

    private fun hardcodedSlot2(character: Char): Slot {
        return PredefinedSlots.hardcodedSlot(character)
    }

    /**
     * Starts without a value; all input slots from one parser share the same validator instance.
     */
    private fun createInputSlot() = Slot(null, isLetterOrDigitPredicate)

    companion object
}
