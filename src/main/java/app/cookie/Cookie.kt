/*
 * Value holder pairing a full-dataset flag with an optional offset; equality and hashing use both
 * fields, and a null offset hashes as 0.
 */
package app.cookie

class Cookie(
    val fullDataset: Boolean,
    val offset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cookie) return false
        if (offset != other.offset) return false
        return fullDataset == other.fullDataset
    }

    override fun hashCode(): Int = (offset?.hashCode() ?: 0) * 31 + (if (fullDataset) 1231 else 1237)

    override fun toString(): String = "Cookie(offset=$offset, fullDataset=$fullDataset)"
}
