// App lambda group no file holds, written from its callers: AlertDialogHost.showPrompt(title, url) sets it as the
// content of the web heatmap screens (ContestPersonalHeatmapActivity, ContestTeamHeatmapActivity), and
// ComposableLambda2 kind 4 is the scaffold content for that url and host (web view while readyState, busy bar while
// busyState). Laid out as its native sibling ContestHeatmapContentLambda: kind 0 wraps the screen in AppTheme, any
// other kind the scaffold with the title and a back button that finishes the activity (DispatchedAction kind 17).
package app.coroutines;

import androidx.compose.runtime.Composer;
import app.contest.ui.ContestComposables;
import app.state.ComposerEmpty;
import app.ui.ComposableLambda2;
import app.ui.DispatchedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import state.UiComposerImpl;
import theme.AppTheme;

public final class ComposeContentLambda implements Function2 {
    public final String title;
    public final AlertDialogHost host;
    public final String url;
    public final int kind;

    public ComposeContentLambda(String title, AlertDialogHost host, String url, int kind) {
        this.title = title;
        this.host = host;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            AppTheme.AppThemeContent(null, ComposableLambdas.rememberLambda(-682748880, true, new ComposeContentLambda(title, host, url, 1), composerImpl), composerImpl, 48);
            return Unit.INSTANCE;
        }
        boolean changedInstance = composerImpl.changedInstance(host);
        Object onBack = composerImpl.rememberedValue();
        if (changedInstance || onBack == ComposerEmpty.INSTANCE) {
            onBack = new DispatchedAction(host, 17);
            composerImpl.updateRememberedValue(onBack);
        }
        ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null, ComposableLambdas.rememberLambda(-682748881, true, new ComposableLambda2(4, url, host), composerImpl), composerImpl, 100663296, 238);
        return Unit.INSTANCE;
    }
}
