/*
 * Describes one STIHL display event as an element, a text and a flashing flag, and converts it
 * into a StihlData_T message. The nested classes fix the element for barrier, separation and
 * accident events.
 */
package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
import com.ixvibex.dvision.protocol.DvisionProtocol.StihlData_T
import com.ixvibex.dvision.protocol.StihlData_TKt
import com.ixvibex.dvision.util.cleanASCII

open class StihlEvent(internal val element: DISP_ELEMENT_ID_T, internal val text: String, internal val flashing: Boolean) {
    internal fun toStihlData(): StihlData_T {
        val dsl = StihlData_TKt.Dsl._create(StihlData_T.newBuilder())

        // Cleaned with cleanASCII, then cut to 20 characters, so a 25-character result keeps
        // characters 0 to 19. From here on this local shadows the property.
        val text = text.cleanASCII().let {
            if (it.length > 20) it.substring(0, 20) else it
        }

        dsl.apply {
            eElement = element
            // The element is always shown; the name is shown only when the shortened text is not
            // blank.
            showElement = true
            flashElement = flashing
            pcStihlName = text
            showName = text.isBlank().not()
        }
        return dsl._build()
    }

    /**
     * Compares only the three fields, not the subclass, so a Barrier equals a plain StihlEvent
     * with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StihlEvent) return false
        return element == other.element && text == other.text && flashing == other.flashing
    }

    override fun hashCode(): Int {
        return (element.hashCode() * 31 + text.hashCode()) * 31 + flashing.hashCode()
    }

    class Barrier(text: String) : StihlEvent(DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_BARRIER, text, false)

    class Separation(type: Type, text: String) : StihlEvent(
        when (type) {
            Type.CLOSE -> DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_SMALL
            Type.NEARBY -> DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_BIG
            Type.OK -> DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_GOOD
        },
        text,
        false
    ) {
        enum class Type {
            CLOSE, NEARBY, OK
        }
    }

    class Accident(text: String, flashing: Boolean) : StihlEvent(DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_ACCIDENT, text, flashing)
}
