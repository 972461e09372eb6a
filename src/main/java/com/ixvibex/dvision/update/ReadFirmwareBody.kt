/*
 * Streams an HTTP response body into readFirmware with its declared length, closing the stream
 * afterwards.
 */
package com.ixvibex.dvision.update

import okhttp3.ResponseBody as g0_2

fun DeviceUpdater.readFirmwareBody(body: g0_2): ByteArray {
    return body.source().inputStream().use { readFirmware(it, body.contentLength().toInt()) }
}
