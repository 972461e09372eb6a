/*
 * Lets the user pick a continent. onCreate installs ChooseContinentContent as the Compose content
 * and launches ContinentLoader on the activity's lifecycle scope. ContinentContent collects the
 * continents flow, which is the state these pieces share. It then renders either a placeholder or
 * a list whose Function1 argument is a remembered CallbackLambda over the collected state.
 * onResume closes the screen whenever the download manager reports a state other than INACTIVE.
 */
package org.mibevel.lib.ui.offlinemaps;


import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.layout.SizeModifiers;

import androidx.compose.ui.Modifier;

import app.state.ComposerEmpty;

import androidx.compose.runtime.Composer;

import app.state.ComposerImpl;

import app.state.RecomposeScope;

import androidx.compose.runtime.State;

import kotlin.collections.EmptyList;

import app.coroutines2.Coroutines;

import java.util.List;

import app.compose.CollectAsState;

import flow.ChannelFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.goalset2.CallbackLambda;

import app.offlinemaps2.ContinentLoader;



import kotlin.jvm.functions.Function1;

import app.ui.screens.BaseActivity;

import app.contest.ui.ComposeLabelsKt;

import app.math.MathUtils;

import app.offline.download.DownloadState;

import app.offline.download.OfflineDownloadManager;

import app.offlinemaps2.ChooseContinentContent;

import app.ui.lambda.ComposableLambda;

import app.content.ComposeContent;

public final class ChooseContinentActivity extends BaseActivity {
    public static final int $stable = 0;
    public static final int zero = 0;

    /**
     * Starts as an empty list, so ContinentContent shows the placeholder until a non-empty list is
     * emitted into this flow.
     */
    public final MutableStateFlow continents = ChannelFactory.mutableStateFlow(EmptyList.INSTANCE);



    // Shows a placeholder while the continent list is empty, otherwise the selectable list.
    public final void ContinentContent(Modifier modifier, Composer composer, int changed) {
        int i;
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.startRestartGroup(1833019199);
        // Bits 1-3 of changed describe the modifier. Only when the caller left them at 0 does the
        // composer compare the modifier itself, giving 4 for changed or 2 for unchanged. Bits 4-6
        // (mask 48) do the same for this, giving 32 or 16.
        if ((changed & 6) == 0) {
            i = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changedInstance(this) ? 32 : 16;
        }
        // Mask 19 covers the force bit 1, the modifier's 2 and this's 16. With both unchanged and
        // no force, i & 19 is 16 + 2 = 18, so the body may be skipped. Any other value makes it
        // run.
        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            State continentsState = CollectAsState.collect(this.continents, composer2);
            if (((List) continentsState.getValue()).isEmpty()) {
                composer2.startReplaceGroup(1260967177);
                ComposeLabelsKt.listPlaceholder(modifier, composer2, 0, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1261074716);
                // The callback is rebuilt only when the collected state or this differs, or when
                // the slot is still empty, so recompositions reuse the same instance.
                boolean changedState = composer2.changed(continentsState) | composer2.changedInstance(this);
                Object o1 = composer2.rememberedValue();
                if (changedState || o1 == ComposerEmpty.EMPTY) {
                    o1 = new CallbackLambda(8, continentsState, this);
                    composer2.updateRememberedValue(o1);
                }
                // The list is foundation's LazyColumn (yb.a_2.a); the padded modifier takes its
                // modifier slot, so its flags stay in bits 1-3 of the callee's mask: 0xE = 14.
                yb.a_2.a(modifier, null, null, null, null, null,
                        false, null, (Function1) o1,
                        composer2, i & 14, 510);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // On restart the same modifier is passed again, with bit 1 of changed set; that bit is
            // what shouldExecute receives as its first argument.
            scope.block = (kotlin.jvm.functions.Function2) (rc, rf) -> { ContinentContent(modifier, (androidx.compose.runtime.Composer) rc, app.state.t_2.G(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChooseContinentContent content = new ChooseContinentContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambda(-1995545579, content, true));
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ContinentLoader(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Leave this screen while a download is in progress.
        DownloadState downloadState = (DownloadState) OfflineDownloadManager.getInstance(this).getState().getValue();
        // This only checks the value present at resume time; later state changes do not close the
        // screen from here.
        if (downloadState != DownloadState.INACTIVE) {
            finish();
        }
    }
}
