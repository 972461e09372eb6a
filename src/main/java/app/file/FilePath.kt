/*
 * Wraps a path's raw bytes and works out its parts by scanning for both '/' and '\\', so
 * Unix-style paths, Windows-style paths and drive-letter forms like "C:foo" all go through the
 * same code. Each read of segments, name, parent or volumeLetter is computed anew from path, and
 * nothing is cached. relativeTo combines both paths' segments with PathUtils root and separator
 * helpers, then normalizes the result. Equality, hashing and ordering all use path alone, so
 * instances with the same bytes are interchangeable as map keys and in sorted collections.
 */
package app.file

import fs.path.PathUtils
import java.io.File
import org.maplibre.android.location.c_2

class FilePath(
    val path: ByteString2
) : Comparable<FilePath> {
    companion object {
        /**
         * The platform separator from java.io.File; relativeTo falls back to it only when neither
         * path contains a separator.
         */
        val separator: String = File.separator
    }

    /** All of the path segments. For 'C:\a\b\c', this returns `['a', 'b', 'c']`. */
    internal val segments: List<ByteString2>
        get() {
            val result = mutableListOf<ByteString2>()
            val path = path
            // A rootLength of -1 is treated as no root, so splitting starts at index 0; otherwise
            // the root bytes are left out of the segments.
            var segmentStart = PathUtils.rootLength(this)
            if (segmentStart == -1) {
                segmentStart = 0
            } else if (segmentStart < path.size && path[segmentStart] == '\\'.code.toByte()) {
                segmentStart++ // Skip the path separator after the root.
            }

            val end = path.size
            // Each '/' or '\\' closes a segment, so a doubled separator yields an empty segment
            // and a trailing one adds none; for "a/b/c" the loop adds "a" and "b", and the check
            // after it adds "c".
            for (i in segmentStart until end) {
                if (path[i] == '/'.code.toByte() || path[i] == '\\'.code.toByte()) {
                    result += path.substring(segmentStart, i)
                    segmentStart = i + 1
                }
            }
            if (segmentStart < path.size) result += path.substring(segmentStart, path.size)
            return result
        }

    /** The last name in this path, or an empty string if this path is a root. */
    @get:JvmName("name")
    internal val name: String
        get() {
            var slash = PathUtils.SLASH
            // The forward slash is searched first, so a backslash is the delimiter only when the
            // path has no '/' at all; for "a\\b/c" the name is "c".
            var delimiterIndex: Int = path.lastIndexOf(slash)
            if (delimiterIndex == -1) {
                slash = PathUtils.BACKSLASH
                delimiterIndex = path.lastIndexOf(slash)
            }
            val volumeLetter = volumeLetter
            return when {
                delimiterIndex != -1 -> path.substring(delimiterIndex + 1).utf8()

                // A bare drive such as "C:" has no delimiter and is treated as a root with an
                // empty name, while "C:foo" falls to the last branch and returns all of "C:foo".
                volumeLetter != null && path.size == 2 -> ""
                else -> path.utf8()
            }
        }

    /**
     * This path's parent, or null if there is none: for a root, for `.`, and for a path that
     * ends with `..`.
     */
    internal val parent: FilePath?
        get() {
            val dot = PathUtils.DOT
            val slash = PathUtils.SLASH
            val backslash = PathUtils.BACKSLASH
            val currentPath = path
            // Only an exact ".", "/" or "\\" counts here; other roots such as "C:\\" are handled
            // by the branches below.
            val isRoot = currentPath == dot ||
                    currentPath == slash ||
                    currentPath == backslash

            if (isRoot)
                return null

            val dotDot = PathUtils.DOT_DOT
            // ".." must be the whole final segment: ".." and "a/.." match, but for "a.." the byte
            // at size - 3 is not a separator, so its parent is computed normally.
            val endsWithDotDot = path.rangeEquals(path.size - dotDot.size, dotDot, dotDot.size) &&
                    (path.size == 2 ||
                            path.rangeEquals(path.size - 3, slash, 1) ||
                            path.rangeEquals(path.size - 3, backslash, 1))

            if (endsWithDotDot)
                return null

            var lastSlashIndex = path.lastIndexOf(slash)
            if (lastSlashIndex == -1) {
                lastSlashIndex = path.lastIndexOf(backslash)
            }
            return when {
                // volumeLetter is non-null only when there is no '/', so this index comes from a
                // backslash; "C:\\foo" gives "C:\\", and "C:\\" itself, at three bytes, has no
                // parent.
                lastSlashIndex == 2 && volumeLetter != null -> { // "C:\" or "C:\foo".
                    if (path.size == 3) null else FilePath(
                        path.substring(
                            startIndex = 0,
                            endIndex = 3
                        )
                    )
                }

                lastSlashIndex == 1 &&
                        path.rangeEquals(0, backslash, backslash.size) -> null // "\" or "\\F\S\A\N\S" or "\Users".

                // Covers paths that have a separator, and separator-less paths without a drive
                // letter; the parent keeps everything before the last separator, except that a
                // separator at index 0 is kept so a top-level entry's parent is the root.
                lastSlashIndex != -1 || volumeLetter == null -> {
                    when (lastSlashIndex) {
                        -1 -> FilePath(dot) // "foo"
                        0 -> FilePath(
                            path.substring(
                                startIndex = 0,
                                endIndex = 1
                            )
                        ) // "/foo"

                        else -> FilePath(
                            path.substring(
                                startIndex = 0,
                                endIndex = lastSlashIndex
                            )
                        ) // "foo/bar"
                    }
                }

                // Only drive-letter paths with no separator reach this point, so the parent is
                // either none for a bare drive or the two-byte drive prefix for a drive-relative
                // name.
                path.size == 2 -> null // "C:".

                else -> FilePath(
                    path.substring(
                        startIndex = 0,
                        endIndex = 2
                    )
                ) // "C:foo".
            }
        }

    /**
     * A letter is reported only when the path has no '/', is at least two bytes long, has ':'
     * second and an ASCII letter first; "C:\\Windows" gives 'C', while "C:/x" gives null.
     */
    val volumeLetter: Char?
        get() {
            // Path like C:\Windows.
            if (path.indexOf(PathUtils.SLASH) == -1 &&
                path.size >= 2 &&
                path[1].toInt() == ':'.code
            ) {
                val c = path[0].toInt().toChar()
                if (c in 'a'..'z' || c in 'A'..'Z') return c
            }
            return null
        }

    /**
     * Returns the relative path from this path and [other]. The [other] path is either a child or a
     * sibling in the same root path.
     *
     * @throws IllegalArgumentException if both paths are in different roots; or if [other] has
     *   parent references `..` after the segments both paths share.
     */
    fun relativeTo(other: FilePath): FilePath {
        val otherPath = other.path

        val rootLength1 = PathUtils.rootLength(this)
        val root1 = if (rootLength1 == -1) null else FilePath(path.substring(0, rootLength1))

        val rootLength2 = PathUtils.rootLength(other)
        val root2 = if (rootLength2 == -1) null else FilePath(otherPath.substring(0, rootLength2))

        // Roots are compared as FilePath values, so both paths must have no root or equal root
        // bytes; otherwise require throws IllegalArgumentException.
        require(root1 == root2) {
            "Paths of different roots cannot be relative to each other: $this and $other"
        }

        val segments1 = this.segments
        val segments2 = other.segments
        val sharedSegmentCount = minOf(segments1.size, segments2.size)
        var commonPrefixesEnd = 0
        // Counts the leading segments that are equal in both paths; for this "a/b/c" and other
        // "a/d" the loop stops at 1.
        while (commonPrefixesEnd < sharedSegmentCount &&
            segments1[commonPrefixesEnd] == segments2[commonPrefixesEnd]
        ) {
            commonPrefixesEnd += 1
        }

        // We have everything needed to build the prefix.
        val sameForm = commonPrefixesEnd == sharedSegmentCount &&
                path.size == otherPath.size
        // All shared segments match and both paths have the same byte length, so they are taken as
        // the same location.
        if (sameForm) return c_2.h(".", false)

        // One ".." is written for each segment of other past the common prefix; in the example
        // above that is 1.
        val parentSegmentsCount = segments2.size - commonPrefixesEnd

        // A ".." among those remaining segments cannot be undone by counting steps, so such input
        // is rejected with IllegalArgumentException.
        require(
            segments2.subList(commonPrefixesEnd, segments2.size).indexOf(PathUtils.DOT_DOT) == -1
        ) { "Impossible relative path to resolve: $this and $other" }

        // This runs after the root and ".." checks, so those can still throw even when other is
        // ".".
        if (otherPath == PathUtils.DOT) return this
        val builder = Buffer()
        // Prefers other's separator, then this path's, and uses the platform one only when neither
        // path has a separator.
        val otherPathSeparator = PathUtils.findSeparator(other)
            ?: PathUtils.findSeparator(this)
            ?: PathUtils.separatorFromString(separator)

        repeat(parentSegmentsCount) {
            builder.write(PathUtils.DOT_DOT)
            builder.write(otherPathSeparator)
        }
        // This path's remaining segments follow the ".." steps, giving "../b/c/" in the example
        // before normalize; the trailing separator comes from writing one after every segment.
        for (i in commonPrefixesEnd until segments1.size) {
            builder.write(segments1[i])
            builder.write(otherPathSeparator)
        }

        return PathUtils.normalize(builder, false)
    }

    /**
     * Resolves the provided [child] path against this path.
     */
    fun resolve(child: String): FilePath {
        val buffer = Buffer().apply { writeUtf8(child) }
        // child goes through the same PathUtils.normalize call as relativeTo's output before it is
        // joined to this path.
        return PathUtils.resolve(this, PathUtils.normalize(buffer, false), false)
    }

    override fun compareTo(other: FilePath): Int {
        // Ordering follows the raw path bytes, which agrees with equals and hashCode, since those
        // also use only path.
        return path.compareTo(other.path)
    }

    override fun equals(other: Any?) = other is FilePath && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path.utf8()

    fun toFile(): File {
        // The File is built from the UTF-8 text of path.
        val filePathString = toString()
        return File(filePathString)
    }
}
