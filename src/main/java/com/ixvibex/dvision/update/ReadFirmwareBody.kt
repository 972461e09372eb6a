package com.ixvibex.dvision.update

import http.g0_2

fun DeviceUpdater.readFirmwareBody(body: g0_2): ByteArray {
    // The stream from k0() is closed once readFirmware returns or throws.
    return body.source().k0().use { readFirmware(it) }
}
