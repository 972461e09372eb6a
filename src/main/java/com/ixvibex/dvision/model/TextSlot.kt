/*
 * Pairs a display element type with a description and builds the TextSlot_T message for it, with
 * the description wrapped in a DescText_T.
 */
package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DescText_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T.*
import com.ixvibex.dvision.protocol.DvisionProtocol.DescText_T
import com.ixvibex.dvision.protocol.DvisionProtocol.TextSlot_T
import com.ixvibex.dvision.protocol.TextSlot_TKt
import com.ixvibex.dvision.util.cleanASCII

data class TextSlot(
    val type: Type,
    val description: String
) {
    internal fun toTextSlotT(): TextSlot_T {
        val dsl = TextSlot_TKt.Dsl._create(TextSlot_T.newBuilder())

        // Cleaned and cut to 40 characters only here, not in the stored value. Two slots whose
        // descriptions differ only after the 40th character therefore compare unequal as data
        // classes, yet encode to the same message.
        val pcDescription = description.cleanASCII().let { if (it.length > 40) it.substring(0, 40) else it }
        dsl.eElement = type.element
        val descDsl = DescText_TKt.Dsl._create(DescText_T.newBuilder())
        descDsl.pcDescription = pcDescription
        dsl.tDesc = descDsl._build()
        return dsl._build()
    }

    /**
     * Each type names the protocol element that shows its text; NONE maps to DISP_ELEMENT_NONE.
     */
    enum class Type(internal val element: DISP_ELEMENT_ID_T) {
        NONE(DISP_ELEMENT_NONE),
        SPEED(DISP_ELEMENT_SPEED_TXT),
        ELEVATION(DISP_ELEMENT_POS_ELEVATION),
        ROUTE_DURATION(DISP_ELEMENT_DURATION),
        ARRIVAL_TIME(DISP_ELEMENT_ARRIVAL_TIME),
        ROUTE_DISTANCE(DISP_ELEMENT_DISTANCE),
        VIA_DISTANCE(DISP_ELEMENT_VIA_DISTANCE),
        TRAVELED_DURATION(DISP_ELEMENT_TRAVEL_TIME),
        TRAVELED_DISTANCE(DISP_ELEMENT_TRAVEL_DISTANCE),
        TRAVELED_ELEVATION(DISP_ELEMENT_CALI_TRAVEL_ELEVATION),
        AVERAGE_SPEED(DISP_ELEMENT_TRAVEL_SPEED),
        NEXT_STREET(DISP_ELEMENT_STREET)
    }

    companion object {
        /**
         * Shared instance of type NONE with an empty description.
         */
        val BLANK = TextSlot(Type.NONE, "")
    }
}
