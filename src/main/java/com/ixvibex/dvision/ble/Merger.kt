/*
 * Reassembles one incoming BLE transaction from the packets that parse receives, one packet per
 * call, and reports after each packet whether more are needed, the data is complete or the packet
 * was rejected. Byte 0 of every packet holds the package index in its low nibble and the
 * transaction ID in its high nibble. Byte 1 holds a 3-bit type and a 5-bit payload length, and
 * first packets add two bytes of total length. Payloads are stored by index, and once parse
 * returns DONE the transaction property joins them into a Transaction that is read as an error
 * code or a protobuf response. State builds up across calls, and nothing in this class clears it.
 */
package com.ixvibex.dvision.ble

import com.ixvibex.dvision.DvisionException
import com.ixvibex.dvision.DvisionLog
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.util.hexString
import com.google.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import java.io.IOException

internal class Merger {

    enum class Result {
        DONE,
        FAILED,
        CONTINUE
    }

    /**
     * Payloads keyed by package index, so a second packet with an index already stored is
     * rejected. mutableMapOf keeps insertion order, and transaction joins the payloads in that
     * order.
     */
    private val packages = mutableMapOf<Int, ByteArray>()

    /**
     * Total payload length announced by the first packet. It stays 0 until a first packet is
     * accepted: first packets require it to be 0, and continuation and last packets require it to
     * be nonzero.
     */
    private var transactionLength = 0

    /**
     * Sum of the payload bytes stored so far in a multi-packet transaction. It is checked against
     * transactionLength so it never exceeds that total and must equal it at the last packet.
     */
    private var currentLength = 0

    private var control = false

    /**
     * Set as soon as an ACK type is seen, even if that packet is then rejected.
     */
    private var ackRequired = false

    /**
     * Built anew on each read by writing every stored payload into one buffer. Single and control
     * packets are stored under index 0.
     */
    val transaction: Transaction
        @Throws(IOException::class)
        get() = Transaction(control, ackRequired, packages.values.fold(ByteArrayOutputStream()) { os, pkg ->
            os.apply {
                write(pkg)
            }
        }.toByteArray())


    class Transaction(
        val isControl: Boolean,
        val isAckRequired: Boolean,
        private val data: ByteArray
    ) {
        // Reads the first payload byte as unsigned, so 0xFF gives 255 rather than -1, and throws
        // when the enum has no constant for that number.
        fun getError(): DvisionProtocol.BLE_PB_ERR_T = DvisionProtocol.BLE_PB_ERR_T.forNumber(data[0].toInt().and(0xFF))
            ?: throw DvisionException("Unrecognized error: ${data[0].toInt().and(0xFF)}")

        // Parses the whole joined payload as a ResponseMessage.
        @Throws(InvalidProtocolBufferException::class)
        fun getMessage(): DvisionProtocol.ResponseMessage = DvisionProtocol.ResponseMessage.parseFrom(data)
    }


    @Throws(DvisionException::class)
    fun parse(data: ByteArray): Result {
        DvisionLog.v("parse: ${data.hexString}")

        // The low nibble of byte 0 is the package index, 0 to 15; getTransactionID reads the high
        // nibble.
        val pckgIndex = data[0].toInt().and(0x0F)

        // Shifting the sign-extended int right by 5 and masking with 0x07 keeps the top three
        // bits. For byte 1 = 0xB0, the type is 5 (last with ACK) and the length is 0x10 = 16.
        val type = data[1].toInt().shr(5).and(0x07).toByte()
        val length = data[1].toInt().and(0x1F)

        DvisionLog.v("Package index: $pckgIndex, type: $type, length: $length")

        when (type) {
            Splitter.TYPE_FIRST_NO_ACK -> {
                // A first packet has a 4-byte header, so its size must be 4 plus the length field.
                // It is refused if a transaction was already started or its index is already used.
                if (data.size != 4 + length || transactionLength != 0 || packages[pckgIndex] != null) {
                    return Result.FAILED
                }

                // Total length is sent little-endian as two unsigned bytes
                transactionLength = (data[3].toInt().and(0xFF).shl(8) or data[2].toInt().and(0xFF))
                packages[pckgIndex] = data.copyOfRange(4, data.size)
                currentLength = packages[pckgIndex]!!.size

                // Example: bytes 2 and 3 of 0x2C and 0x01 announce 0x012C = 300. A first payload
                // longer than the announced total fails.
                if (currentLength > transactionLength) {
                    return Result.FAILED
                }

                return Result.CONTINUE
            }
            Splitter.TYPE_FIRST_ACK -> {
                // Same as the no-ACK first packet, except that ackRequired is recorded before the
                // checks.
                ackRequired = true

                if (data.size != 4 + length || transactionLength != 0 || packages[pckgIndex] != null) {
                    return Result.FAILED
                }

                transactionLength = (data[3].toInt().and(0xFF).shl(8) or data[2].toInt().and(0xFF))
                packages[pckgIndex] = data.copyOfRange(4, data.size)
                currentLength = packages[pckgIndex]!!.size

                if (currentLength > transactionLength) {
                    return Result.FAILED
                }

                return Result.CONTINUE
            }
            Splitter.TYPE_CONTINUATION -> {
                // Continuation and last packets have only the 2-byte header, and they need a first
                // packet to have set transactionLength.
                if (data.size != 2 + length || transactionLength == 0 || packages[pckgIndex] != null) {
                    return Result.FAILED
                }

                packages[pckgIndex] = data.copyOfRange(2, data.size)
                currentLength += packages[pckgIndex]!!.size

                // Going past the announced total is an error, but falling short is allowed until
                // the last packet.
                if (currentLength > transactionLength) {
                    return Result.FAILED
                }

                return Result.CONTINUE
            }
            Splitter.TYPE_LAST_NO_ACK -> {
                if (data.size != 2 + length || transactionLength == 0 || packages[pckgIndex] != null) {
                    return Result.FAILED
                }

                packages[pckgIndex] = data.copyOfRange(2, data.size)
                currentLength += packages[pckgIndex]!!.size

                // The last packet must bring the stored bytes to exactly the announced total. With
                // a total of 34, a 16-byte first packet and an 18-byte last packet give DONE,
                // while a 17-byte last packet gives FAILED.
                if (currentLength != transactionLength) {
                    return Result.FAILED
                }

                return Result.DONE
            }
            Splitter.TYPE_LAST_ACK -> {
                // Recorded before the checks, as in the other ACK types.
                ackRequired = true

                if (data.size != 2 + length || transactionLength == 0 || packages[pckgIndex] != null) {
                    return Result.FAILED
                }

                packages[pckgIndex] = data.copyOfRange(2, data.size)
                currentLength += packages[pckgIndex]!!.size

                if (currentLength != transactionLength) {
                    return Result.FAILED
                }

                return Result.DONE
            }
            Splitter.TYPE_SINGLE_NO_ACK -> {
                // A single packet completes a transaction on its own. Its payload goes under index
                // 0, with no checks against the length or indexes stored earlier.
                if (data.size != 2 + length) {
                    return Result.FAILED
                }

                packages[0] = data.copyOfRange(2, data.size)

                return Result.DONE
            }
            Splitter.TYPE_SINGLE_ACK -> {
                ackRequired = true

                if (data.size != 2 + length) {
                    return Result.FAILED
                }

                packages[0] = data.copyOfRange(2, data.size)

                return Result.DONE
            }
            Splitter.TYPE_CONTROL -> {
                // A control packet must carry exactly one payload byte, and control is set only
                // after that check passes.
                if (data.size != 2 + length || length != 1) {
                    return Result.FAILED
                }

                control = true
                packages[0] = data.copyOfRange(2, data.size)

                return Result.DONE
            }

            else -> throw DvisionException("Unrecognized type: $type")
        }
    }


    companion object {
        /**
         * Lets a caller route a raw packet before parsing. It returns the high nibble of byte 0,
         * or -1 for an empty array; the mask removes sign bits, so 0xF3 gives 15.
         */
        fun getTransactionID(data: ByteArray): Int {
            return if (data.isEmpty()) -1 else data[0].toInt().shr(4) and 0x0F
        }
    }
}
