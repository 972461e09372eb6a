/*
 * Copies the byte list into a new ByteArray in the same order; an empty list gives an empty array.
 */
package com.ixvibex.dvision.update

fun List<Byte>.toFirmwareBytes(): ByteArray {
    return this.toByteArray()
}
