/*
 * Sets a turn on NavigationField, lets fillMessage write it into an update message, and reads the
 * pointer back after a round trip through protobuf bytes. isChanged is expected to report a change
 * once and then read false. A roundabout carries its exit number, and a later plain turn sends 0
 * in that slot.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.model.NavigationCommand
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.updateMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A turn instruction goes through NavigationField into the bytes the display receives. */
class NavigationFieldTest {

    /**
     * Serializing and parsing again checks the bytes that are actually sent, not only the
     * builder's state.
     */
    private fun sent(field: NavigationField): DvisionProtocol.Pointer_T =
        DvisionProtocol.UpdateMessage.parseFrom(updateMessage { field.fillMessage(this) }.toByteArray()).tPointer

    @Test
    fun roundaboutExitIsEncodedAndOtherTurnsCarryNoExit() {
        val field = NavigationField()
        field.navigation = NavigationCommand.ROUNDABOUT
        field.exit = 3
        assertTrue(field.isChanged)
        assertFalse(field.isChanged)
        assertEquals(DvisionProtocol.NAV_CMD_T.NAV_CMD_ROUNDABOUT, sent(field).ePointer)
        assertEquals(3, sent(field).ucNumber)

        field.navigation = NavigationCommand.TURN_LEFT
        assertTrue(field.isChanged)
        assertEquals(DvisionProtocol.NAV_CMD_T.NAV_CMD_TURN_LEFT, sent(field).ePointer)
        assertEquals(0, sent(field).ucNumber)
    }
}
