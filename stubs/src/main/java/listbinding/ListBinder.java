// Stand-in: a composable under an invented name that ScreenInvoker's case 11 calls.
// no body in the tree: nothing shows what it draws and no caller in the tree builds case 11, so it composes nothing.
package listbinding;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import listdata.ListData;
import listsource.ListSource;

public final class ListBinder {
    private ListBinder() {}

    public static void bindList(ListData data, ListSource source, Function0 callback, Composer composer, int changed) {}
}
