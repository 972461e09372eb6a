/*
 * Composable body with two modes picked by kind. Kind 0 wraps the screen in
 * ThemeContent.AppThemeContent. Its content is a kind 1 ComposableSlot with the same host and
 * state, registered through n1.e_2.d under a fixed int key. Any other kind lays out
 * host.GoalSetScaffold with padding taken from state. Both modes emit only when composer.O accepts
 * the low bits of changed; otherwise they call composer.R(), and both return hb.y_2.a.
 */
package app.goalset2;

import apptheme.ThemeContent;

import androidx.compose.foundation.layout.PaddingValues;


public final class ComposableSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GoalsetBrowserFragment host;
    public final PaddingValues state;
    public ComposableSlot(GoalsetBrowserFragment host, PaddingValues state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        switch (kind) {
            case 0: {
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    // A new kind 1 slot is built on each call, so the inner content reads
                    // this.host and this.state as they are at that moment.
                    ThemeContent.AppThemeContent(null, n1.e_2.d(-2038727500, true, new ComposableSlot(this.host, this.state, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
            default: {
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    // Only the fourth padding value comes from state.a(); the other three are
                    // 0.0F, and 7 is passed as the last argument.
                    PaddingValues modifier = d0.d_2.e(0.0F, 0.0F, 0.0F, this.state.a(), 7);
                    this.host.GoalSetScaffold(modifier, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
        }
    }
}
