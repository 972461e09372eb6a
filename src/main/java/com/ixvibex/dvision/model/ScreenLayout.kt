/*
 * Tracks which display fields of a screen are on, keyed by string resource ids whose text is a
 * preference key. update aligns the stored flags with SettingsPreferences and returns the ids that
 * flipped. showHideElements turns ids into show or hide lists on a protocol command, and
 * subclasses supply each id's Field and elements.
 */
package com.ixvibex.dvision.model

import android.content.Context
import com.ixvibex.dvision.SettingsPreferences
import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.protocol.CmdShowHide_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.UpdateMessageKt

abstract class ScreenLayout(val context: Context, vararg ids: Int) {
    val allFields: List<Int>
        get() {
            return enabled.keys.toList()
        }

    /**
     * Keeps enabled ids in first-given order and drops any whose getField result is NULL_FIELD,
     * compared by identity.
     */
    open val availableFields: List<Field>
        get() {
            val enabled = enabled.filterValues { it }
            return enabled.keys.map(::getField).filter { it !== NULL_FIELD }
        }

    val enabled = ids.associateWithTo(mutableMapOf()) { true }

    abstract fun getField(id: Int): Field

    abstract fun getDisplayElements(id: Int): List<DvisionProtocol.DISP_ELEMENT_ID_T>

    open fun checkPref(id: Int): Boolean {
        return SettingsPreferences[context.getString(id)]
    }

    fun showHideElements(dsl: CmdShowHide_TKt.Dsl, fields: List<Int>) {
        for (field in fields) {
            val elements = getDisplayElements(field)
            if (elements.isEmpty()) {
                continue
            }
            // An id absent from enabled reads as null, not false, so its elements are shown.
            if (enabled[field] != false) {
                with(dsl) { tShowElements.addAll(elements) }
            } else {
                with(dsl) { tHideElements.addAll(elements) }
            }
        }
    }

    /**
     * Flips every flag that differs from its preference and returns those ids. For example,
     * {a=true, b=false} with both preferences false flips a and returns [a]. The entries are live,
     * so setValue changes enabled itself.
     */
    fun update(): List<Int> {
        return enabled.entries
            .filterNot { checkPref(it.key) == it.value }
            .onEach { it.setValue(!it.value) }
            .map { it.key }
    }

    companion object {
        // Placeholder that is never reported as an available field
        @JvmStatic
        val NULL_FIELD: Field = object : Field(Field.UpdateRate.CHANGE) {
            override fun isChanged() = false

            override fun reset() {}

            override fun resetChanges() {}

            override fun fillMessage(dsl: UpdateMessageKt.Dsl) {}
        }
    }
}
