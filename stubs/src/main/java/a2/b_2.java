// Stand-in: Compose's Offset (R8 name a2.b_2) as its packed value (x in the high 32 bits, y in the low 32 bits, as
// androidx.compose.ui.geometry.Offset packs them); only the static members its callers use, whose real JVM names are
// mangled (times-tuRUvjQ, copy-dBAh8RU): times (g) and copy in its $default form (a).
package a2;

public final class b_2 {
    private b_2() {
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.times(factor): both coordinates scaled. */
    public static long g(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** Offset.copy(x, y) with the mask of its $default form: bit 0 keeps x (value is the new y), bit 1 keeps y (value is the new x). */
    public static long a(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? x(offset) : value;
        float y = (mask & 2) != 0 ? y(offset) : value;
        return pack(x, y);
    }
}
