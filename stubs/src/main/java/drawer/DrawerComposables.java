// Stand-in: composables under an invented name that ScreenInvoker's cases 23 and 24 call.
// no body in the tree: nothing shows what they draw and no caller in the tree builds those cases, so they compose nothing.
package drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawerComposables {
    private DrawerComposables() {}

    public static void renderDrawer(Modifier modifier, DrawerItem item, Function1 onSelect, Composer composer, int changed, int defaults) {}

    public static void renderItem(DrawerItem item, Modifier modifier, Function2 content, Composer composer, int changed) {}
}
