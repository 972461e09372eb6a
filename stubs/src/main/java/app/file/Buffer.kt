// Stand-in: okio's Buffer under the name the app's path code uses; hands on to okio.Buffer
package app.file


class Buffer {
    @JvmField
    val buffer = okio.Buffer()

    val size: Long get() = buffer.size

    fun write(bytes: ByteString2): Buffer = apply { buffer.write(bytes.bytes) }

    fun write(source: Buffer, byteCount: Long): Buffer = apply { buffer.write(source.buffer, byteCount) }

    fun writeUtf8(string: String): Buffer = apply { buffer.writeUtf8(string) }

    fun writeInt(i: Int): Buffer = apply { buffer.writeInt(i) }

    /**
     * Returns a ByteArray rather than okio's ByteString, and narrows the Long count with toInt().
     */
    fun snapshot(byteCount: Long): ByteArray = buffer.snapshot(byteCount.toInt()).toByteArray()

    fun readByte(): Byte = buffer.readByte()

    fun getByte(pos: Long): Byte = buffer[pos]

    fun exhausted(): Boolean = buffer.exhausted()

    fun startsWith(prefix: ByteString2): Boolean = buffer.rangeEquals(0L, prefix.bytes)

    fun indexOfAny(chars: ByteString2): Long = buffer.indexOfElement(chars.bytes)

    fun readByteString(byteCount: Long): ByteString2 = ByteString2(buffer.readByteArray(byteCount))
}
