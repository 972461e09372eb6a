/*
 * Serves as a per-block callback over a zip extra field, taking each block's tag and size and
 * reading the times from the shared source into the caller's refs. Tags other than the one this
 * mode handles are ignored and nothing is read for them. A block that is too short, or a repeated
 * NTFS block, is passed to Diagnostics.throwOrWarn and the method returns, leaving the refs it has
 * not reached unchanged. The two modes store different types: Int values from the extended
 * timestamp and Long values from the NTFS attribute.
 */
package fs.path

import app.diagnostics.Diagnostics
import okio.BufferedSource
import kotlin.jvm.internal.Ref

/**
 * Reads the times of a zip entry's extra field into the given refs.
 *
 * Built with [source] first, it reads the extended timestamp block; built with [mtime] first,
 * it reads the NTFS time attribute.
 */
class ZipTimestampReader : (Int, Long) -> Unit {
    val mode: Int
    /**
     * The refs belong to the caller, which reads the times from their elements; mode 1 also uses
     * mtime's element to detect a repeated block.
     */
    val mtime: Ref.ObjectRef<Any?>
    val source: BufferedSource
    val atime: Ref.ObjectRef<Any?>
    val ctime: Ref.ObjectRef<Any?>

    constructor(
        mtime: Ref.ObjectRef<Any?>,
        source: BufferedSource,
        atime: Ref.ObjectRef<Any?>,
        ctime: Ref.ObjectRef<Any?>,
    ) {
        mode = 1
        this.mtime = mtime
        this.source = source
        this.atime = atime
        this.ctime = ctime
    }

    constructor(
        source: BufferedSource,
        mtime: Ref.ObjectRef<Any?>,
        atime: Ref.ObjectRef<Any?>,
        ctime: Ref.ObjectRef<Any?>,
    ) {
        mode = 0
        this.source = source
        this.mtime = mtime
        this.atime = atime
        this.ctime = ctime
    }

    override fun invoke(tag: Int, size: Long) {
        when (mode) {
            0 -> {
                // The block holds one flag byte, then one 4-byte little-endian int for each set
                // bit, in the order mtime, atime, ctime.
                if (tag == EXTENDED_TIMESTAMP) {
                    if (size < 1) {
                        Diagnostics.throwOrWarn("bad zip: extended timestamp extra too short")
                        return
                    }
                    val flags = source.readByte().toInt()
                    val mtime = (flags and 0x01) == 0x01
                    val atime = (flags and 0x02) == 0x02
                    val ctime = (flags and 0x04) == 0x04
                    // Flags 0x05 (mtime and ctime) need 1 + 4 + 4 = 9 bytes; a size of 5 is
                    // rejected after the flag byte has already been read.
                    var required = 1L
                    if (mtime) required += 4
                    if (atime) required += 4
                    if (ctime) required += 4
                    if (size < required) {
                        Diagnostics.throwOrWarn("bad zip: extended timestamp extra too short")
                        return
                    }
                    if (mtime) this.mtime.element = source.readIntLe()
                    if (atime) this.atime.element = source.readIntLe()
                    if (ctime) this.ctime.element = source.readIntLe()
                }
            }

            else -> {
                if (tag == NTFS_ATTR_TAG) {
                    // A non-null mtime is taken to mean an NTFS block was already read, so the
                    // next one is reported as repeated.
                    if (this.mtime.element == null) {
                        // Three 8-byte little-endian longs, so the block must be exactly 24 bytes.
                        val intendedSize = 8 + 8 + 8
                        if (size != intendedSize.toLong()) {
                            Diagnostics.throwOrWarn("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                            return
                        }
                        this.mtime.element = source.readLongLe()
                        this.atime.element = source.readLongLe()
                        this.ctime.element = source.readLongLe()
                    } else {
                        Diagnostics.throwOrWarn("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return
                    }
                }
            }
        }
    }

    /**
     * Tags are compared against the tag value passed to invoke.
     */
    companion object {
        /** Tag of the extended timestamp extra block. */
        private const val EXTENDED_TIMESTAMP = 0x5455

        /**
         * Tag of the NTFS time attribute, 24 bytes long:
         *
         * MTime       Long
         * ATime       Long
         * CTime       Long
         */
        private const val NTFS_ATTR_TAG = 0x0001
    }
}
