// Stand-in: Compose ui-text's Offset (two floats packed in a long; Unspecified is 0x7fc000007fc00000) (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.geometry;

public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
