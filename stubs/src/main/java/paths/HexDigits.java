// Stand-in: okio's private decodeHexDigit (okio.internal's -ByteString), under the invented name the decompiled hex
// decoder calls: the value of one hex digit, either case; any other char is rejected as okio rejects it.
package paths;

public final class HexDigits {
    private HexDigits() {}

    public static int valueOf(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
