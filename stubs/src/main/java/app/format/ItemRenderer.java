// Stand-in: composables under an invented name that ScreenInvoker's case 2 and ToggleInvoker's case 1 call.
// no body in the tree: nothing shows what they draw and no caller in the tree builds those cases, so they compose nothing.
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.ListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRenderer {
    private ItemRenderer() {}

    public static void renderItems(ListItem item, MutableState state, Function2 content, Composer composer, int changed) {}

    public static void renderOption(FormatOption option, boolean selected, Function0 onClick, Composer composer, int changed) {}
}
