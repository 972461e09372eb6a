package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.BATT_STATE_T

/** Phone battery state shown on the display, with its protocol value. */
enum class BatteryState(@get:JvmName("getState\$dvision_release") internal val state: BATT_STATE_T) {
    EMPTY(BATT_STATE_T.BATT_STATE_EMPTY),
    LOW(BATT_STATE_T.BATT_STATE_LOW),
    MEDIUM(BATT_STATE_T.BATT_STATE_MEDIUM),
    FULL(BATT_STATE_T.BATT_STATE_FULL),
    CHARGING(BATT_STATE_T.BATT_STATE_CHARGING)
}
