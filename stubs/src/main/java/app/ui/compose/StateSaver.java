// Stand-in: a Compose Saver under the name the decompiled saver lambdas of app.coroutines.ScreenContent use; it keeps the
// save half (a (SaverScope, value) -> saveable lambda). The restore halves are not in the tree; the app's own text state is
// saved and restored by the real androidx.compose.ui.text.SaversKt.
package app.ui.compose;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

public final class StateSaver {
    public final Function2 save;

    public StateSaver(Function2 save) {
        this.save = save;
    }

    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }
}
