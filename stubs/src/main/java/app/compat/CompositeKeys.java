// Stand-in: R8 outline of the composite-key-hash write of Updater.set, written out on androidx.compose.runtime.Composer.
package app.compat;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Composer c, int value, Function2 block) {
        c.updateRememberedValue(hash);
        c.apply(value, block);
    }
}
