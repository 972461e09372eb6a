/*
 * Wraps one Function0 and, by $state, invokes it directly, hands it to
 * ContestComposables.ConfettiCelebration, or passes it to z8_2.k with one of ContestComposables'
 * icon contents. For z8_2.k it goes in as is or wrapped. States 3 to 6 wrap it in a CallbackClick,
 * and the default state in an ActionDispatcher that also holds the local Context. These wrappers
 * are cached through L and j0 and rebuilt when f, or h for the Context, reports a change. Branches
 * from state 2 on read p1 as a flag word and call R instead of drawing when O returns false.
 */
package app.contest.ui;

import app.ui.CallbackClick;
import app.ui.z8_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ActionDispatcher;

public final class SwitchableContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    /**
     * The first constructor fixes this at 1 and the second takes any value. Anything outside 0 to
     * 6 runs the Context branch.
     */
    public final int $state;

    public SwitchableContentLambda(int n, kotlin.jvm.functions.Function0 actionCallback) {
        this.$state = 1;
        this.content = actionCallback;
    }

    public SwitchableContentLambda(kotlin.jvm.functions.Function0 actionCallback, int n, byte b) {
        this.$state = n;
        this.content = actionCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // $state selects which of the merged composable bodies runs
        switch (this.$state) {
            case 0:
                {
                    // Both arguments are ignored here; the callback runs on every invoke, and
                    // control falls through to the final return.
                    this.content.invoke();
                    break;
                }
            case 1:
                {
                    // The flag word is the constant f1.t_2.G(1); p1 is not read.
                    int intValue = f1.t_2.G(1);
                    ContestComposables.ConfettiCelebration(this.content, (androidx.compose.runtime.Composer) p0, intValue);
                    break;
                }
            case 2:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    // the body is skipped when nothing changed since the last composition
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Unlike states 3 to 6, the stored callback reaches z8_2.k unwrapped, so
                        // nothing is cached for it.
                        z8_2.k(this.content, null, false, null, null, null, ContestComposables.iconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            case 3:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    // A flag word of 2 gives (2 & 3) == 2 and sends this case to R; 3 gives O a 1
                    // and true.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        kotlin.jvm.functions.Function0 actionCallback = this.content;
                        // A new CallbackClick is built only when f returns true for the callback or L
                        // returns the f1.m_2.a sentinel; otherwise the object from L is reused and
                        // j0 is not called.
                        boolean changed = composer.f(actionCallback);
                        Object onClick = composer.L();
                        if (changed || onClick == f1.m_2.a) {
                            // Cases 3 to 6 differ only in this first CallbackClick argument (11, 9, 12, 10)
                            // and in the icon content passed below, so keep each pair together
                            // when editing.
                            onClick = new CallbackClick(11, actionCallback);
                            composer.j0(onClick);
                        }
                        // z8_2.k receives the cached or newly built CallbackClick, never the raw
                        // callback.
                        z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.altIconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            case 4:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        kotlin.jvm.functions.Function0 actionCallback = this.content;
                        boolean changed = composer.f(actionCallback);
                        Object onClick = composer.L();
                        if (changed || onClick == f1.m_2.a) {
                            // Same steps as state 3, with 9 as the CallbackClick argument and
                            // extraIconContent below.
                            onClick = new CallbackClick(9, actionCallback);
                            composer.j0(onClick);
                        }
                        z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.extraIconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            case 5:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        kotlin.jvm.functions.Function0 actionCallback = this.content;
                        boolean changed = composer.f(actionCallback);
                        Object onClick = composer.L();
                        if (changed || onClick == f1.m_2.a) {
                            // Same steps again, with 12 and moreIconContent.
                            onClick = new CallbackClick(12, actionCallback);
                            composer.j0(onClick);
                        }
                        z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.moreIconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            case 6:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        kotlin.jvm.functions.Function0 actionCallback = this.content;
                        boolean changed = composer.f(actionCallback);
                        Object onClick = composer.L();
                        if (changed || onClick == f1.m_2.a) {
                            // Same steps, with 10 and otherIconContent.
                            onClick = new CallbackClick(10, actionCallback);
                            composer.j0(onClick);
                        }
                        z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.otherIconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            default:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The Context comes from the LocalContext composition local and goes into
                        // the ActionDispatcher, so it takes part in the cache check below.
                        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                        kotlin.jvm.functions.Function0 actionCallback = this.content;
                        // The non-short-circuit | makes both f and h run on every pass; with || a
                        // changed callback would skip the h call on the Context.
                        boolean changed = composer.f(actionCallback) | composer.h(context);
                        Object onClick = composer.L();
                        if (changed || onClick == f1.m_2.a) {
                            // Rebuilt when either the callback or the Context changed, or on the
                            // first pass when L returns the sentinel.
                            onClick = new ActionDispatcher(18, actionCallback, context);
                            composer.j0(onClick);
                        }
                        z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.contextIconContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
        }
        // Reached only by states 0 and 1, which break out of the switch; every other case returns
        // inside it.
        return hb.y_2.a;
    }
}
