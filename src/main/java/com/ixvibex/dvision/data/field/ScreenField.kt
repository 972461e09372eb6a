/*
 * Holds the active screen, which is stored in DvisionPreferences rather than in this object, and
 * sends it as an activate-screen command. isChanged reports each new screen once; after
 * resetChanges any screen other than ADJUSTMENT counts as changed.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.DvisionPreferences
import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.Screen
import com.ixvibex.dvision.protocol.CmdActivateScreen_TKt
import com.ixvibex.dvision.protocol.Command_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.UpdateMessageKt

class ScreenField() : Field(UpdateRate.CHANGE) {

    var screen: Screen
        get() = DvisionPreferences.screen
        set(value) {
            DvisionPreferences.screen = value
        }

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tCommand =
            Command_TKt.Dsl._create(DvisionProtocol.Command_T.newBuilder()).apply {
                tCmdActivateScreen =
                    CmdActivateScreen_TKt.Dsl._create(DvisionProtocol.CmdActivateScreen_T.newBuilder()).apply {
                        eScreen = screen.screen
                    }._build()
            }._build()
    }

    /**
     * Starts from the stored screen, so a screen loaded from preferences is not reported on its
     * own until resetChanges runs.
     */
    private var oldScreen: Screen = screen

    override fun isChanged(): Boolean = (screen != oldScreen).also { changed ->
        if (changed) {
            oldScreen = screen
        }
    }

    override fun reset() {
        screen = Screen.CITY
        resetChanges()
    }

    override fun resetChanges() {
        // ADJUSTMENT stands for the last sent screen, so after reset the CITY screen differs and
        // is sent; a current screen of ADJUSTMENT would not be.
        oldScreen = Screen.ADJUSTMENT
    }

}
