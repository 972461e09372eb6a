package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_CHARGING
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_EMPTY
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_ERROR
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_FULL
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_LOW
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T.DISP_BAT_STATE_MEDIUM

/**
 * General battery state of the device.
 */
public enum class DeviceBatteryState(
    internal val state: DISP_BAT_STATE_T
) {
    /** Error state; also used for unknown protocol values */
    ERROR(DISP_BAT_STATE_ERROR),

    /** Battery storage is empty */
    EMPTY(DISP_BAT_STATE_EMPTY),

    /** Battery storage is low */
    LOW(DISP_BAT_STATE_LOW),

    /** Battery storage is medium charged */
    MEDIUM(DISP_BAT_STATE_MEDIUM),

    /** Battery storage is fully charged */
    FULL(DISP_BAT_STATE_FULL),

    /** Battery charging sequence running */
    CHARGING(DISP_BAT_STATE_CHARGING);

    /**
     * Converts a raw protocol value back to the public state.
     */
    public companion object {
        /**
         * Scans the entries for the matching protocol value and never throws; a value with no
         * entry here falls back to ERROR, so ERROR can also mean an unknown state.
         */
        public fun toDeviceBatteryState(state: DISP_BAT_STATE_T): DeviceBatteryState =
            values().find { it.state == state } ?: ERROR
    }
}
