package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.CAMERA_T

/** Speed camera ahead, with its protocol value. */
enum class RadarTrap(internal val camera: CAMERA_T) {
    NONE(CAMERA_T.CAMERA_NONE),
    FIXED(CAMERA_T.CAMERA_FIXED),
    MOBILE(CAMERA_T.CAMERA_MOBILE)
}
