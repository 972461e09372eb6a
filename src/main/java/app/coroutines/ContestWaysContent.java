/*
 * Holds three composable bodies for ContestWaysActivity behind one Function3, picked by the
 * selector fixed at construction. Selector 0 draws a DividerComponent with a remembered action.
 * Selector 1 takes PaddingValues and switches on the activity's loadingFlag. Any other value calls
 * ContestWaysContent with fixed arguments. Every body casts its arguments and derives from the
 * change bits in the third argument whether it must run; otherwise it calls skipToGroupEnd and
 * keeps the earlier output.
 */
package app.coroutines;

import app.collect.FlowStateCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.ui.DividerComponent;

import org.mibevel.lib.ui.contest.ContestWaysActivity;

public final class ContestWaysContent implements Function3 {
    public final int selector;
    public final ContestWaysActivity activity;

    public ContestWaysContent(ContestWaysActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object changedR) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        boolean z1 = false;
        switch (selector) {
            case 0: {
                // the top bar's actions slot: its scope is the actions row's
                androidx.compose.foundation.layout.RowScope scopeR2 = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) changedR;
                int tab = ContestWaysActivity.initialTab;
                scopeR2.getClass();
                // Only the exact pattern with bit 4 set and bit 0 clear allows skipping. For
                // example, changed 16 gives 16 & 0x11 = 16, so shouldRun is false, while changed
                // 17 gives 17 and must run.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerR2 = ComposerImpl.of(composer);
                if (composerR2.shouldExecute(skipFlag, shouldRun)) {
                    ContestWaysActivity activity = this.activity;
                    // The action is rebuilt only when the activity instance changed or nothing was
                    // remembered yet, so later recompositions hand DividerComponent the same
                    // ContestWaysAction object.
                    boolean activityChanged = composerR2.changedInstance(activity);
                    Object obj2 = composerR2.rememberedValue();
                    if (activityChanged || obj2 == ComposerEmpty.INSTANCE) {
                        obj2 = new ContestWaysAction(activity, 0);
                        composerR2.updateRememberedValue(obj2);
                    }
                    DividerComponent.draw((Function0) obj2, null, false, null, null, ComposableLambdas.lambdaSixth, composerR2, 1572864, 62);
                } else {
                    composerR2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.PaddingValues paddingProviderR = (androidx.compose.foundation.layout.PaddingValues) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) changedR;
                int tab = ContestWaysActivity.initialTab;
                paddingProviderR.getClass();
                // While bits 1 and 2 carry no answer yet, this asks the composer whether the
                // padding changed and records 4 for changed or 2 for unchanged. For example,
                // changed 16 with unchanged padding becomes 18, and 18 & 0x13 = 18 lets the body
                // skip.
                if ((changed & 6) == 0) {
                    changed |= (ComposerImpl.of(composer)).changed(paddingProviderR) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) == 18 ? false : z;
                int skipFlag = changed & 1;
                ComposerImpl composerR2 = ComposerImpl.of(composer);
                if (composerR2.shouldExecute(skipFlag, shouldRun)) {
                    ContestWaysActivity activity = this.activity;
                    // The flag is collected as state, so a new value on loadingFlag recomposes
                    // this body and flips the branch.
                    if ((Boolean) FlowStateCollector.collectAsState(activity.loadingFlag, composerR2).getValue()) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching branches replaces the old group instead of reusing it.
                        composerR2.startReplaceGroup(847460817);
                        activity.ContestWaysTopBar(paddingProviderR, composerR2, changed & 0xe);
                        composerR2.endGroup(false);
                    } else {
                        composerR2.startReplaceGroup(847558188);
                        // Moves the padding's change bits from positions 1–3 up to 4–6 and ORs in
                        // 6. For example, changed 4 gives (32 & 0x70) | 6 = 38.
                        activity.ContestWaysContent(changed << 3 & 0x70 | 6, 0, paddingProviderR, composerR2, false);
                        composerR2.endGroup(false);
                    }
                } else {
                    composerR2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope composer2 = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int change = (Integer) changedR;
                int tab2 = ContestWaysActivity.initialTab;
                composer2.getClass();
                boolean shouldRun = (change & 0x11) != 16 ? true : z1;
                int skipFlag = change & 1;
                ComposerImpl composerR3 = ComposerImpl.of(composer);
                if (composerR3.shouldExecute(skipFlag, shouldRun)) {
                    this.activity.ContestWaysContent(6, 2, null, composerR3, true);
                } else {
                    composerR3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
