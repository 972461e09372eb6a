/*
 * Overwrites the file with all the given bytes and closes the stream even if the write throws.
 */
package com.ixvibex.dvision.update

import java.io.File

fun DeviceUpdater.writeToFile(file: File, bytes: ByteArray) {
    return file.outputStream().use {
        it.write(bytes)
    }
}
