/*
 * Cuts an outgoing payload into 20-byte BLE packets, using the header layout that Merger reads
 * back: index and transaction ID in byte 0, type and length in byte 1. chunk is the Nordic
 * DataSplitter callback, called with index 0, 1, 2 and so on until it returns null. Payloads of up
 * to 18 bytes become one single packet; longer ones become a first packet carrying the total
 * length, continuation packets and a last packet. ackRequired only chooses between the ACK and
 * no-ACK type codes.
 */
package com.ixvibex.dvision.ble

import com.ixvibex.dvision.DvisionLog
import com.ixvibex.dvision.util.hexString
import no.nordicsemi.android.ble.data.DataSplitter
import kotlin.experimental.and
import kotlin.experimental.or

internal class Splitter(
    private val transactionID: Int,
    private val ackRequired: Boolean
) : DataSplitter {

    companion object {
        /**
         * Packet size used for every chunk; the mtu argument passed to chunk is not read.
         */
        private const val MTU_LENGTH = 20

        const val HEADER_LENGTH = 2

        const val PAYLOAD_MAX_LENGTH = MTU_LENGTH - HEADER_LENGTH

        /**
         * Three-bit type codes placed in the top bits of header byte 1 and matched by
         * Merger.parse.
         */
        const val TYPE_CONTROL: Byte = 0x06

        const val TYPE_SINGLE_NO_ACK: Byte = 0x07

        const val TYPE_SINGLE_ACK: Byte = 0x03

        const val TYPE_FIRST_NO_ACK: Byte = 0x00

        const val TYPE_FIRST_ACK: Byte = 0x01

        const val TYPE_LAST_NO_ACK: Byte = 0x04

        const val TYPE_LAST_ACK: Byte = 0x05

        const val TYPE_CONTINUATION: Byte = 0x02
    }


    /**
     * Allocates the payload length plus 2 header bytes. For example, transactionID 3, index 1,
     * type 2 and length 18 give the header 0x31 0x52. Only 4 bits of the index and 5 bits of the
     * length fit, so their higher bits are masked off.
     */
    private fun createPackage(length: Int, index: Int, type: Byte): ByteArray {
        return ByteArray(length + 2).apply {
            this[0] = (index.and(0x0F) or transactionID.shl(4)).toByte()
            this[1] = (length.and(0x1F) or type.toInt().shl(5)).toByte()
        }
    }

    private fun createSingle(data: ByteArray, index: Int): ByteArray {
        return createPackage(data.size, index, if (ackRequired) TYPE_SINGLE_ACK else TYPE_SINGLE_NO_ACK).apply {
            System.arraycopy(data, 0, this, 2, data.size)
            DvisionLog.v("createSingle: ${hexString}")
        }
    }

    private fun createFirst(data: ByteArray, index: Int): ByteArray {
        return createPackage(PAYLOAD_MAX_LENGTH, index, if (ackRequired) TYPE_FIRST_ACK else TYPE_FIRST_NO_ACK).apply {
            // The length field is rewritten to 16 because bytes 2 and 3 carry the total length,
            // little-endian. The new array is all zeros, so the or writes those bytes directly.
            this[1] = this[1] and 0xE0.toByte() or 0x10.toByte()
            this[2] = this[2] or data.size.toByte()
            this[3] = this[3] or (data.size shr 8).toByte()
            // Copies 16 payload bytes, which fills the packet to 20 bytes.
            System.arraycopy(data, 0, this, 4, PAYLOAD_MAX_LENGTH - 2)

            DvisionLog.v("createFirst: ${hexString}")
        }
    }

    /**
     * Copies a full 18-byte slice starting at offset.
     */
    private fun createContinuation(data: ByteArray, index: Int, offset: Int): ByteArray {
        return createPackage(PAYLOAD_MAX_LENGTH, index, TYPE_CONTINUATION).apply {
            System.arraycopy(data, offset, this, 2, PAYLOAD_MAX_LENGTH)

            DvisionLog.v("createContinuation: ${hexString}")
        }
    }

    private fun createLast(data: ByteArray, index: Int, offset: Int, length: Int): ByteArray {
        return createPackage(length, index, if (ackRequired) TYPE_LAST_ACK else TYPE_LAST_NO_ACK).apply {
            System.arraycopy(data, offset, this, 2, length)

            DvisionLog.v("createLast: ${hexString}")
        }
    }


    override fun chunk(data: ByteArray, index: Int, mtu: Int): ByteArray? {
        // Payloads of up to 18 bytes fit one single packet, and any later index returns null to
        // end the sequence.
        return if (data.size <= PAYLOAD_MAX_LENGTH) {
            if (index == 0) {
                createSingle(data, index)
            } else null
        } else {
            if (index == 0) {
                createFirst(data, index)
            } else {
                // The first packet carried only 16 bytes, so chunk index i starts at i*18 - 2:
                // index 1 at 16, index 2 at 34. For a 40-byte payload, index 1 is a continuation,
                // index 2 is a 6-byte last packet and index 3 returns null.
                val offset = index * PAYLOAD_MAX_LENGTH - HEADER_LENGTH
                val remainingLength = data.size - offset

                if (remainingLength <= 0) {
                    null
                } else {
                    if (remainingLength <= PAYLOAD_MAX_LENGTH) {
                        createLast(data, index, offset, remainingLength)
                    } else {
                        createContinuation(data, index, offset)
                    }
                }
            }
        }
    }
}
