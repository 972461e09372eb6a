/*
 * Holds a list of text slots, six blanks by default, and writes them into an update message as a
 * text-slot command. isChanged compares the list with a copied baseline, and moving that baseline
 * back to blanks makes any non-blank slots count as changed again.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.TextSlot
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.protocol.cmdSetTextSlotsT
import com.ixvibex.dvision.protocol.commandT

internal class TextSlotField : Field(Field.UpdateRate.CHANGE) {

    var slots: List<TextSlot> = List(6) { TextSlot.BLANK }

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        // Another command already occupies this message; the slots go out with a later one
        if (dsl.hasTCommand()) {
            // With the baseline back at blanks, the next isChanged reports non-blank slots as
            // changed, so they are offered again; an all-blank list stays unchanged.
            resetChanges()
            return
        }
        dsl.tCommand = commandT {
            tCmdCfgTextSlots = cmdSetTextSlotsT {
                tTextSlot.addAll(slots.map { it.toTextSlotT() })
            }
        }
    }

    private var oldSlots: List<TextSlot> = List(6) { TextSlot.BLANK }

    override fun isChanged(): Boolean {
        val changed = slots != oldSlots
        if (changed) {
            // toList stores a new list, so later edits to a mutable list assigned to slots still
            // differ from the baseline.
            oldSlots = slots.toList()
        }
        return changed
    }

    override fun reset() {
        slots = List(6) { TextSlot.BLANK }
        resetChanges()
    }

    override fun resetChanges() {
        oldSlots = List(6) { TextSlot.BLANK }
    }
}
