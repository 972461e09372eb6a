// Stand-in: R8 outlines (the composite-key-hash write of Updater.set, a NoSuchElementException factory), written out on androidx.compose.runtime.Composer.
package outlines;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Outlines {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer c, int value, Function2 block) {
        c.updateRememberedValue(hash);
        c.apply(value, block);
    }

    public static java.util.NoSuchElementException noSuchElement(String message) { return new java.util.NoSuchElementException(message); }
}
