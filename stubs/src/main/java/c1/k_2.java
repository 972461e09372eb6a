// Stand-in: material3 pull-to-refresh under its minified holder (d = rememberPullToRefreshState, b = PullToRefreshBox
// with the trailing changed flags); hands on to androidx.compose.material3.pulltorefresh.
package c1;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class k_2 {
    private k_2() {}

    public static PullToRefreshState d(Composer composer) {
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }

    public static void b(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
                         Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        int mask = (modifier == null ? 4 : 0) | (state == null ? 8 : 0) | (contentAlignment == null ? 16 : 0)
                | (indicator == null ? 32 : 0);
        // The caller's changed flags are dropped and 0 is passed, so PullToRefreshBox compares
        // every argument itself.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content,
                composer, 0, mask);
    }
}
