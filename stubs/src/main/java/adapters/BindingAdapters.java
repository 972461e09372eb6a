// Stand-in: a composable under an invented name that ScreenInvoker's case 22 calls with a config, a descriptor and content.
// no body in the tree: nothing shows what it draws and no caller in the tree builds case 22, so it composes nothing.
package adapters;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import listconfig.ListConfig;
import modifier.Descriptor;

public final class BindingAdapters {
    private BindingAdapters() {}

    public static void bind(ListConfig config, Descriptor descriptor, Function2 content, Composer composer, int changed) {}
}
