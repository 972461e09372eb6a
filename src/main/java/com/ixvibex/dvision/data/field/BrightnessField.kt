/*
 * Turns the brightness setting into a write-config command inside an update message. The command
 * is sent only when the brightness or automatic mode differs from what was last reported.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.DvisionPreferences
import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.protocol.CmdWriteConfig_TKt
import com.ixvibex.dvision.protocol.Command_TKt
import com.ixvibex.dvision.protocol.ConfigData_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.UpdateMessageKt

class BrightnessField : Field(Field.UpdateRate.CHANGE) {

    private val preferences = DvisionPreferences

    /**
     * Reads and writes go through DvisionPreferences' brightness properties, so reset also changes
     * the values held there.
     */
    var brightness: Int by preferences::brightness

    var automatic: Boolean by preferences::brightnessAuto

    private var oldBrightness = 0

    private var oldAutomatic = false


    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        // If another field already put a command in this message, nothing is written. Clearing the
        // last-reported values makes the next isChanged report a change whenever brightness is not
        // 0 or automatic is on, so the write goes out later.
        if (dsl.hasTCommand()) {
            resetChanges()

            return
        }

        dsl.tCommand = Command_TKt.Dsl._create(DvisionProtocol.Command_T.newBuilder()).apply {
            tCmdWriteConfig = CmdWriteConfig_TKt.Dsl._create(DvisionProtocol.CmdWriteConfig_T.newBuilder()).apply {
                tConfigData = ConfigData_TKt.Dsl._create(DvisionProtocol.ConfigData_T.newBuilder()).apply {
                    tBrightnessAutomatic = if (automatic) DvisionProtocol.ENABLE_T.ENABLE_TRUE else DvisionProtocol.ENABLE_T.ENABLE_FALSE

                    // The level is sent only in manual mode.
                    if (!automatic) {
                        ucBrightnessLevel = brightness
                    }
                }._build()
            }._build()
        }._build()
    }

    /**
     * Comparing also records the current values, so a second call with no new change returns
     * false.
     */
    override fun isChanged() = (brightness != oldBrightness || automatic != oldAutomatic).also {
        if (it) {
            oldBrightness = brightness
            oldAutomatic = automatic
        }
    }

    override fun reset() {
        brightness = 0
        automatic = false

        resetChanges()
    }

    override fun resetChanges() {
        oldBrightness = 0
        oldAutomatic = false
    }
}
