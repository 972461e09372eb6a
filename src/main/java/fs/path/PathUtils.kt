/*
 * Handles FilePath values at the byte level, with either slash or backslash as separator.
 * rootLength measures the root of a path, normalize rebuilds a path from a Buffer, and resolve
 * joins two paths using both. Separators are kept as the shared ByteString2 constants, so segments
 * and separators are compared against them by equality.
 */
package fs.path

import app.file.Buffer
import app.file.ByteString2
import app.file.FilePath
import org.maplibre.android.location.c_2

object PathUtils {
    /**
     * Each separator returned by findSeparator, separatorFromByte and separatorFromString is one
     * of these instances, which is what makes the equality checks in normalize hold.
     */
    val SLASH = c_2.g("/")
    val BACKSLASH = c_2.g("\\")
    val ANY_SLASH = c_2.g("/\\")
    val DOT = c_2.g(".")
    val DOT_DOT = c_2.g("..")

    /** Returns the length of the root, or -1 if the path has no root. */
    fun rootLength(path: FilePath): Int {
        // An empty path has no root.
        if (path.path.size() == 0) return -1
        val startsWithSlash = path.path.getByte(0).toInt() == '/'.code.toByte().toInt()
        val length = if (startsWithSlash) {
            1
        } else {
            if (path.path.getByte(0).toInt() == '\\'.code.toByte().toInt()) {
                // Two leading backslashes in a path longer than two bytes mark a UNC root;
                // "\\host\share" finds a backslash at index 6, giving 6, and "\\host" finds none,
                // so its whole size of 6 is the root.
                if ((path.path.size() > 2) && (path.path.getByte(
                        1
                    ).toInt() == '\\'.code.toByte().toInt())
                ) {
                    // A UNC root runs up to the next backslash.
                    val index = path.path.indexOf(2, BACKSLASH.internalArray())
                    if (index == -1) path.path.size().toInt() else index
                } else {
                    1
                }
            } else {
                // A drive root needs a backslash after the colon, so "C:/x" and "C:x" give -1.
                if (path.path.size() > 2 && path.path.getByte(1).toInt() == ':'.code.toByte()
                        .toInt() && path.path.getByte(2).toInt() == '\\'.code.toByte().toInt()
                ) {
                    val volume0 = path.path.getByte(0).toInt().toChar()
                    // '{' and '[' are the chars after 'z' and 'Z', so only ASCII letters pass:
                    // "C:\" gives 3 and "1:\" gives -1.
                    val is_valid = (('a' <= volume0) && (volume0 < '{')) || (('A' <= volume0) && (volume0 < '['))
                    if (is_valid) {
                        3
                    } else {
                        -1
                    }
                } else {
                    -1
                }
            }
        }
        return length
    }

    /** Resolve [child] against [base]. If [child] is a root, this drops [base]. */
    fun resolve(base: FilePath, child: FilePath, isViaSlash: Boolean): FilePath {
        if (rootLength(child) != -1) return child // If the child is a root, this drops base.
        // A child with a volume letter is also returned as it is.
        if (child.volumeLetter != null) return child
        // Base's separator wins, then the child's, then the platform default; a path holding both
        // kinds reports slash.
        var separator = findSeparator(base)
        if (separator == null) {
            separator = findSeparator(child)
            if (separator == null) separator = separatorFromString(FilePath.separator)
        }
        val result = Buffer()
        result.write(base.path)
        // No separator goes in front of an empty base, so "x" on an empty base stays relative
        // instead of becoming "/x".
        if (result.size > 0L) result.write(separator)
        result.write(child.path)
        // normalize collapses doubled separators, so base "a/" joined to "b" reads "a//b" and
        // comes out "a/b".
        return normalize(result, isViaSlash)
    }

    fun findSeparator(path: FilePath): ByteString2? {
        return when {
            ByteString2.indexOfAny(path.path, SLASH) != -1 -> {
                SLASH
            }

            ByteString2.indexOfAny(path.path, BACKSLASH) != -1 -> {
                BACKSLASH
            }

            else -> {
                null
            }
        }
    }

    /**
     * Reads a path from [h], dropping "." and empty segments and collapsing the separators
     * between segments. When [isViaSlash] is true, ".." removes the segment before it where
     * it can.
     */
    fun normalize(h: Buffer, isViaSlash: Boolean): FilePath {
        var slash: ByteString2? = null
        var count = 0
        while (true) {
            // Every leading separator of either kind is consumed and counted, but only the first
            // one sets slash.
            if (h.startsWith(SLASH) || h.startsWith(BACKSLASH)) {
                val byte = h.readByte()
                if (slash == null) slash = separatorFromByte(byte)
                count++
            } else {
                break
            }
        }

        // A UNC path needs at least two leading separators and a backslash first; "//x" just
        // collapses to "/x".
        val is_unc_path = ((count >= 2) && (slash == BACKSLASH))
        val result = Buffer()
        when {
            is_unc_path -> {
                // Keep both leading backslashes of a UNC path.
                result.write(slash!!)
                result.write(slash!!)
            }

            count > 0 -> {
                // Collapse the leading separators into one.
                result.write(slash!!)
            }

            else -> {
                // A relative path takes the first separator byte found in the rest as its
                // separator, or FilePath.separator when it has none.
                val index = h.indexOfAny(ANY_SLASH)
                if (slash == null) {
                    slash = if (index == -1L) {
                        separatorFromString(FilePath.separator)
                    } else {
                        separatorFromByte(h.getByte(index))
                    }
                }

                // A drive prefix is only seen when the separator is a backslash; "C:\x" has its
                // separator at index 2 and keeps "C:\", while "C:x\y" keeps just "C:", and either
                // way the path counts as absolute.
                if ((slash == BACKSLASH) && h.size >= 2 && h.getByte(1L).toInt() == ':'.code.toByte()
                        .toInt()
                ) {
                    val volume0 = h.getByte(0L).toInt().toChar()
                    val is_valid = (('a' <= volume0) && (volume0 < '{')) || (('A' <= volume0) && (volume0 < '['))
                    if (is_valid) {
                        if (index == 2L) {
                            result.write(h, 3L)
                        } else {
                            result.write(h, 2L)
                        }
                    }
                }
            }
        }
        val absolute = result.size > 0L
        val directories = mutableListOf<ByteString2>()
        // Each pass reads one segment up to the next separator of either kind and consumes that
        // separator; doubled separators give empty segments.
        while (!h.exhausted()) {
            val byteIndex = h.indexOfAny(ANY_SLASH)
            val child = if (byteIndex == -1L) {
                h.readByteString(h.size)
            } else {
                val tmp = h.readByteString(byteIndex)
                h.readByte()
                tmp
            }
            when (child) {
                // With isViaSlash true, "a/b/../c" gives "a/c" and "a/../.." gives "..", because
                // the second ".." finds nothing to drop; with it false, ".." is kept everywhere
                // except at an absolute root.
                DOT_DOT -> {
                    when {
                        // ".." at the root of an absolute path has no effect.
                        absolute && directories.isEmpty() -> Unit // Do nothing.
                        // Drop the previous segment unless it is itself "..".
                        isViaSlash && (absolute || directories.isNotEmpty() && directories.last() != DOT_DOT) -> {
                            when {
                                is_unc_path && (directories.size == 1) -> {
                                    // Keep the host segment of a UNC path.
                                }

                                else -> {
                                    directories.removeLast()
                                }
                            }
                        }

                        else -> {
                            directories.add(child)
                        }
                    }
                }

                // "." and the empty segments from doubled separators are dropped.
                DOT, ByteString2.EMPTY -> Unit
                else -> directories.add(child)
            }
        }

        val size = directories.size
        for (i in 0 until size) {
            // Every separator is rewritten to the chosen one, so "a\b/c" becomes "a\b\c", since
            // the backslash is found first.
            if (i > 0) result.write(slash!!)
            result.write(directories[i])
        }
        if (result.size == 0L) {
            // An empty result becomes ".".
            result.write(DOT)
        }
        return FilePath(result.readByteString(result.size))
    }

    /**
     * This throws on any other byte; normalize only passes bytes it has matched as separators.
     */
    fun separatorFromByte(byte: Byte): ByteString2 {
        when (byte.toInt()) {
            '/'.code -> {
                return SLASH
            }

            '\\'.code -> {
                return BACKSLASH
            }

            else -> {
                throw IllegalArgumentException("not a directory separator: $byte")
            }
        }
    }

    /**
     * FilePath.separator must be "/" or "\", or this throws.
     */
    fun separatorFromString(string: String): ByteString2 {
        when (string) {
            "/" -> {
                return SLASH
            }

            "\\" -> {
                return BACKSLASH
            }

            else -> {
                throw IllegalArgumentException("not a directory separator: $string")
            }
        }
    }
}
