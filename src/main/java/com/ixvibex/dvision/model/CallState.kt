package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.CALL_STATE_T

/** Phone call state shown on the display, with its protocol value. */
enum class CallState(internal val state: CALL_STATE_T) {
    NONE(CALL_STATE_T.CALL_STATE_NONE),
    INCOMING(CALL_STATE_T.CALL_STATE_INCOMING),
    ACTIVE(CALL_STATE_T.CALL_STATE_ACTIVE)
}
