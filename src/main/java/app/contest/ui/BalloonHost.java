/*
 * Draws content with a Balloon tooltip whose body shows the tooltip text, with the Balloon.Builder
 * built from a TooltipHandler tied to the current Android Context. The Balloon is drawn only when
 * composerImpl.O accepts the flags; otherwise composerImpl.R is called and the caller's modifier
 * is kept. Either way, a wb_2 is then stored that calls BalloonBox again with the same tooltip and
 * content.
 */
package app.contest.ui;

import app.ui.wb_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.goalset2.ComposeContentFunction;
import app.ui.screens.TooltipHandler;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.compose.BalloonKt;
import com.skydoves.balloon.compose.RememberBalloonBuilderKt;

import app.state.y1_2;

public abstract class BalloonHost {
    public static final void BalloonBox(String tooltip, androidx.compose.ui.Modifier modifier, n1.d_2 content, androidx.compose.runtime.Composer composer, int i) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(125562941);
        // Either 4 or 2 is added depending on what composerImpl.f reports for tooltip, and 0x30 is
        // always added. For example, i = 0 with f returning true gives dirty = 0x34.
        int dirty = i | (composerImpl.f(tooltip) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        // The second test is false only when dirty & 0x93 equals 0x92. For example, i = 0x80 with
        // f returning false gives dirty = 0xB2, which masks to 0x92, so the else branch runs.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.h(context);
            Object builderFactory = composerImpl.L();
            // A new TooltipHandler is made and passed to composerImpl.j0 only when composerImpl.h
            // reports the Context as changed or composerImpl.L returned f1.m_2.a. Otherwise the
            // object from L is reused.
            if (contextChanged || builderFactory == f1.m_2.a) {
                builderFactory = new TooltipHandler(context, 1);
                composerImpl.j0(builderFactory);
            }
            Balloon.Builder builder = RememberBalloonBuilderKt.rememberBalloonBuilder(null, null, (kotlin.jvm.functions.Function1) builderFactory, composerImpl, 0, 3);
            n1.d_2 balloonContent = n1.e_2.d(841163070, true, new ComposeContentFunction(tooltip, 7), composerImpl);
            // This branch always uses androidx.compose.ui.Modifier.Companion, not modifier; that same value is what the replay
            // below receives.
            usedModifier = androidx.compose.ui.Modifier.Companion;
            BalloonKt.Balloon(usedModifier, builder, null, null, null, balloonContent, content, composerImpl, 1769478, 28);
        } else {
            composerImpl.R();
            usedModifier = modifier;
        }
        y1_2 scope = composerImpl.r();
        if (scope != null) {
            // The stored wb_2 gets the caller's original i, not dirty, together with whichever
            // modifier the branch above chose.
            scope.d = new wb_2(tooltip, usedModifier, content, i, 11);
        }
    }
}
