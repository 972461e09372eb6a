/*
 * Provides three composable bodies for a ContestBaseActivity through one Function3, and kind
 * selects which body runs. Each body checks the composer's changed bits and either runs or skips
 * its group. The kind 1 body hands DividerComponent a ContestViewModelAction that sets
 * viewModel.dialogShown to true. The default body collects that same flow to choose between
 * renderScaffold and renderContent.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import collect.FlowStates;
import app.ui.DividerComponent;
import layout.BoxArea;
import layout.ColumnArea;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.state.ComposerEmpty;
import androidx.compose.runtime.Composer;
import state.UiComposerImpl;

public final class ContestComposableContentLambda implements Function3 {
    public final int kind;
    public final ContestBaseActivity viewModel;

    public ContestComposableContentLambda(ContestBaseActivity viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnArea receiver = (ColumnArea) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // z is false only when the 0x11 bits read exactly 16. For example, changed 16
                // gives z false, while changed 17 gives 17 and z true.
                boolean z = (changed & 0x11) != 16;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    viewModel.renderContent(48, 1, null, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxArea receiver2 = (BoxArea) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean z = (changed & 0x11) != 16;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object value = composerImpl.rememberedValue();
                    // The action is rebuilt only when the viewModel instance changed or nothing
                    // has been remembered yet (ComposerEmpty.INSTANCE). Otherwise recompositions
                    // reuse the same ContestViewModelAction.
                    if (changedInstance || value == ComposerEmpty.INSTANCE) {
                        value = new ContestViewModelAction(viewModel, 0);
                        composerImpl.updateRememberedValue(value);
                    }
                    DividerComponent.render((Function0) value, null, false, null, null, ContestLambdas.buttonContent, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier innerPadding = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // If bits 1 and 2 hold no answer yet, the composer is asked about innerPadding: 4
                // is merged when it changed, 2 when it did not. Starting from 16 with unchanged
                // padding, changed becomes 18, so z is false.
                if ((changed & 6) == 0) {
                    changed |= (UiComposerImpl.of(composer)).changed(innerPadding) ? 4 : 2;
                }
                boolean z = (changed & 0x13) != 18;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // true selects renderScaffold and false selects renderContent. The two
                    // startGroup keys differ, so each branch gets its own group, and each
                    // startGroup is closed by its endGroup.
                    if ((Boolean) FlowStates.collectAsState(viewModel.dialogShown, composerImpl).getValue()) {
                        composerImpl.startGroup(-988840177);
                        // changed & 0xe forwards only the innerPadding bits, so 18 becomes 2.
                        viewModel.renderScaffold(innerPadding, composerImpl, changed & 0xe);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-988744015);
                        viewModel.renderContent(changed & 0xe, 2, innerPadding, composerImpl, false);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
