// Stand-in: R8 outlines of the app's Compose code (a keyed group around stringResource; the key-hash write plus reconcile of a node), handed on to androidx.compose.
package shortcuts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeShortcuts {
    public static String groupString(Composer c, int key, int resId, Composer c2, boolean isNode) {
        c.startReplaceGroup(key);
        String s = StringResources_androidKt.stringResource(resId, c2, 0);
        app.state.ComposerImpl.of(c).end(isNode);
        return s;
    }

    public static void updateKeyHash(int hash, Composer c, Function2 setHash, Composer c2, Function1 onAttach) {
        app.state.ScopeDispatcher.setKeyHash(c, hash, setHash);
        app.state.ScopeDispatcher.reconcile(c2, onAttach);
    }
}
