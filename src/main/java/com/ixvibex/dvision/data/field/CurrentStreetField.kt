/*
 * Sends the current street name as tPosStreet in the update message whenever it differs from the
 * last name reported.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.StreetName_TKt
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.util.cleanASCII

internal class CurrentStreetField : Field(Field.UpdateRate.CHANGE) {

    var street = ""

    private var oldStreet = ""


    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        val name = street.cleanASCII().let {
            // Limits the name to 40 characters after cleanASCII.
            if (it.length > 40) it.substring(0, 40) else it
        }

        dsl.tPosStreet = StreetName_TKt.Dsl._create(DvisionProtocol.StreetName_T.newBuilder()).apply {
            pcStreetName = name
        }._build()
    }

    /**
     * Also records the street as reported, so this returns true once per change.
     */
    override fun isChanged() = (street != oldStreet).also {
        if (it) {
            oldStreet = street
        }
    }

    override fun reset() {
        street = ""

        resetChanges()
    }

    override fun resetChanges() {
        oldStreet = ""
    }
}
