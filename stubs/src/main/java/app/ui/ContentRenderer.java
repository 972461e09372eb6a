// Stand-in: a composable under an invented name that ScreenInvoker's case 0 calls (modifier, an int, a callback, a ContentStyle).
// no body in the tree: nothing shows what it draws and no caller in the tree builds case 0, so it composes nothing.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer {
    private ContentRenderer() {}

    public static void render(Modifier modifier, int value, Function1 dispatch, ContentStyle style, Composer composer, int changed) {}
}
