// Stand-in: foundation's LazySaveableStateHolder under the name ScreenInvoker's case 12 uses: show(key, content) is its
// SaveableStateProvider, handed on to the SaveableStateHolder it wraps.
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicator {
    public final SaveableStateHolder holder;

    public ProgressIndicator(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void show(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
