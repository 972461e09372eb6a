// Stand-in: minified saveable statics (package r1: Saver(save, restore), rememberSaveable), handed on to androidx.compose.runtime.saveable.
package r1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    public static v0.k_2 b(Object save, Object restore) { return new v0.k_2(save, restore); }

    public static Object c(Object[] inputs, Object saver, Function0 init, Composer c, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, c, changed);
    }
}
