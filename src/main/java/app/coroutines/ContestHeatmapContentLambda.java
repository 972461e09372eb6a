/*
 * Builds the global heatmap screen as two nested composable layers of one Function2 class. Kind 0
 * wraps AppTheme around a remembered kind 1 instance of this class. Kind 1 lays out
 * ContestScaffold with a localized title, a remembered DispatchedAction, and the binding's content
 * through ScreenLambda. The activity and binding pass unchanged from the outer layer to the inner
 * one.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.DispatchedAction;
import app.ui.ScreenLambda;
import lambdas.ComposableLambdas;
import org.mibevel.R;
import org.mibevel.lib.databinding.ContestNativeHeatmapViewBinding;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;
import kotlin.Unit;
import app.contest.ui.ContestComposables;
import app.state.ComposerEmpty;
import androidx.compose.runtime.Composer;
import state.UiComposerImpl;

import theme.AppTheme;

public final class ContestHeatmapContentLambda implements Function2 {
    public final int kind;
    public final ContestNativeGlobalHeatmapActivity activity;
    public final ContestNativeHeatmapViewBinding binding;

    public ContestHeatmapContentLambda(ContestNativeGlobalHeatmapActivity activity, ContestNativeHeatmapViewBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // z is false only when the low two bits equal 2. changed 2 goes to skipToGroupEnd,
                // while 0 or 3 runs the body if shouldExecute agrees.
                boolean z = (changed & 3) != 2;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // The inner kind 1 body is built here with the same activity and binding and
                    // passed through rememberLambda under a fixed key.
                    AppTheme.AppThemeContent(null, ComposableLambdas.rememberLambda(-1914445163, true, new ContestHeatmapContentLambda(this.activity, this.binding, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    String title = app.ui.strings.ResultKt.stringResource(composerImpl, R.string.ContestsHeatmapGlobal);
                    boolean changedInstance = composerImpl.changedInstance(this.activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // DispatchedAction(activity, 18) is rebuilt only when the activity instance
                    // changed or nothing is remembered yet, so later recompositions reuse the same
                    // Function0.
                    if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new DispatchedAction(this.activity, 18);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action goes in as the fifth argument, and the ScreenLambda
                    // over binding goes in as the content lambda.
                    ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) rememberedValue, null, null, null, ComposableLambdas.rememberLambda(1238876180, true, new ScreenLambda(this.binding, 7), composerImpl), composerImpl, 100663296, 238);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
