// Stand-in: okio's ByteString under the name the app's path code uses; hands on to okio.ByteString
package app.file

import okio.ByteString
import okio.ByteString.Companion.toByteString

class ByteString2(data: ByteArray) : Comparable<ByteString2> {
    @JvmField
    val bytes: ByteString = data.toByteString()

    /**
     * okio keeps its cached text out of public reach, but here it is a writable field, so any
     * string assigned is what utf8() returns, whatever the bytes hold.
     */
    @JvmField
    var utf8: String? = null

    val size: Int get() = bytes.size

    fun size(): Int = bytes.size

    operator fun get(index: Int): Byte = bytes[index]

    fun getByte(index: Int): Byte = bytes[index]

    fun utf8(): String = utf8 ?: bytes.utf8().also { utf8 = it }

    fun internalArray(): ByteArray = bytes.toByteArray()

    fun substring(startIndex: Int = 0, endIndex: Int = size): ByteString2 =
        ByteString2(bytes.substring(startIndex, endIndex).toByteArray())

    fun indexOf(other: ByteString2, fromIndex: Int = 0): Int = bytes.indexOf(other.bytes, fromIndex)

    fun indexOf(fromIndex: Int, other: ByteArray): Int = bytes.indexOf(other, fromIndex)

    fun lastIndexOf(other: ByteString2): Int = bytes.lastIndexOf(other.bytes)

    fun rangeEquals(offset: Int, other: ByteString2, byteCount: Int): Boolean =
        bytes.rangeEquals(offset, other.bytes, 0, byteCount)

    override fun compareTo(other: ByteString2): Int = bytes.compareTo(other.bytes)

    override fun equals(other: Any?): Boolean = other is ByteString2 && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()

    companion object {
        @JvmField
        val EMPTY = ByteString2(ByteArray(0))

        @JvmStatic
        fun indexOfAny(string: ByteString2, chars: ByteString2): Int {
            for (i in 0 until string.size) {
                if (chars.bytes.indexOf(byteArrayOf(string[i])) != -1) return i
            }
            return -1
        }
    }
}
