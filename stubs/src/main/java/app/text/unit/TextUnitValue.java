// Stand-in: Compose ui-text's TextUnit (unit type in bits 32-39, value as float bits in the low word) (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.text.unit;

public final class TextUnitValue {
    public final long packedValue;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    /** TextUnit.Unspecified: no unit type, value NaN. */
    public static final long UNSPECIFIED = 0x7fc00000L;

    public static Float unpackValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long unpackType(long packed) {
        return packed & 0xff00000000L;
    }
}
