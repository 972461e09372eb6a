// Stand-in: OkHttp's URL canonicalization under the app's name: percent-encodes the encode set, controls, '%' and non-ASCII as UTF-8.
package http

object UrlCanonicalizer {
    @JvmStatic fun canonicalize(start: Int, end: Int, defaults: Int, input: String, encodeSet: String): String {
        val out = StringBuilder()
        for (byte in input.toByteArray(Charsets.UTF_8)) {
            val c = byte.toInt() and 0xff
            if (c < 0x20 || c >= 0x7f || c == '%'.code || encodeSet.indexOf(c.toChar()) >= 0) {
                out.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 0xf])
            } else {
                out.append(c.toChar())
            }
        }
        return out.toString()
    }
}
