/*
 * Builds Compose content for a CyvoNexActivity, choosing one branch of invoke from the variant
 * fixed at construction. invoke receives the composer as its first argument and, in the branches
 * that read it, an Integer bitmask as its second. The theme branches create a new CyvoNexContent
 * with a different variant and pass it on, so one instance leads to another. Branches 4 and 7 and
 * the default branch reuse their click handler: they make a new CyvoNexAction only when
 * h(activity) is true or L() returns the shared f1.m_2.a object, and then hand it to j0. Every
 * branch returns the kotlin Unit held in y_2.a.
 */
package app.cyvonex;

import app.ui.z8_2;

import androidx.fragment.app.FragmentManager;

import api.u_2;

import app.state.s_2;
import app.state.t_2;

import hb.y_2;

import org.mibevel.R;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;

import app.spacing.AppTheme;

import app.contest.ui.ContestComposables;

import kotlin.jvm.functions.Function2;

/**
 * Variants 0, 1, 2 and 5 forward to a CyvoNexActivity screen. Variants 3 and 6 wrap variants 8
 * and 7 in AppTheme.Themed. Variant 7 and every other value build a ContestScaffold.
 */
public final class CyvoNexContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 7 have their own case, and any other value,
     * including the 8 that case 3 builds, takes the default branch.
     */
    public final int variant;
    /**
     * Passed on to every nested CyvoNexContent, CyvoNexAction, CyvoNexLambda and CyvoNexEffect
     * that a branch creates.
     */
    public final CyvoNexActivity activity;

    public CyvoNexContent(CyvoNexActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Whenever L() returns this same object, the branch builds a fresh action or effect
        // instead of reusing what L() returned.
        java.lang.Object empty = f1.m_2.a;
        kotlin.Unit unit = y_2.a;
        CyvoNexActivity activity = this.activity;
        switch (variant) {
            // Cases 0, 1, 2 and 5 never read o1, so its value does not matter there; each passes
            // t_2.G(1) as the second argument.
            case 0:
                {
                    activity.GoalsScreen((androidx.compose.runtime.Composer) o, t_2.G(1));
                    return unit;
                }
            case 1:
                {
                    activity.HeatmapScreen((androidx.compose.runtime.Composer) o, t_2.G(1));
                    return unit;
                }
            case 2:
                {
                    activity.StatisticsScreen((androidx.compose.runtime.Composer) o, t_2.G(1));
                    return unit;
                }
            case 3:
                {
                    // This cast fails if o1 is not an Integer, so callers of the theme and
                    // scaffold branches must pass one.
                    int changed = (Integer) o1;
                    s_2 composer = (s_2) (androidx.compose.runtime.Composer) o;
                    // The body runs only when composer.O(changed & 1, (changed & 3) != 2) returns
                    // true; otherwise only org.mibevel.R() is called.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Variant 8 has no case of its own, so the themed body follows the default
                        // branch, including its back-stack effect.
                        AppTheme.AppThemeContent(null, n1.e_2.d(1273305584, true, new CyvoNexContent(activity, 8), composer),
                                composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    int changed = (Integer) o1;
                    s_2 composer = (s_2) (androidx.compose.runtime.Composer) o;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The handler is rebuilt when h reports a change in activity or nothing
                        // usable comes back from L(); otherwise the handler returned by L() is
                        // reused.
                        boolean activityChanged = composer.h(activity);
                        Object onClick = composer.L();
                        if (activityChanged || onClick == empty) {
                            onClick = new CyvoNexAction(activity, 4);
                            composer.j0(onClick);
                        }
                        // Only the first argument, the cached handler, depends on state; the icon
                        // key and the other arguments are fixed.
                        z8_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, CompositionKeys.compositionKey27, composer,
                                1572864, 62);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    activity.TabsScreen((androidx.compose.runtime.Composer) o, t_2.G(1));
                    return unit;
                }
            case 6:
                {
                    int changed = (Integer) o1;
                    s_2 composer = (s_2) (androidx.compose.runtime.Composer) o;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Unlike case 3, this wraps variant 7, so the themed body is the scaffold
                        // titled from R.string.HomeWaysBtn.
                        AppTheme.AppThemeContent(null, n1.e_2.d(-481771427, true, new CyvoNexContent(activity, 7), composer),
                                composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    int changed = (Integer) o1;
                    s_2 composer = (s_2) (androidx.compose.runtime.Composer) o;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The default branch uses R.string.HomeCyvoNex instead, and the two
                        // branches also differ in the action variant (8 here, 9 there).
                        String title = u_2.Y(composer, R.string.HomeWaysBtn);
                        boolean activityChanged = composer.h(activity);
                        Object onNavigationClick = composer.L();
                        if (activityChanged || onNavigationClick == empty) {
                            // It is cached the same way as in case 4, keyed on activity.
                            onNavigationClick = new CyvoNexAction(activity, 8);
                            composer.j0(onNavigationClick);
                        }
                        // This branch passes CyvoNexLambda variants 3 and 4 as slots; the
                        // default branch passes variants 0 and 1.
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) onNavigationClick,
                                n1.e_2.d(197934300, true, new CyvoNexLambda(activity, 3), composer), null,
                                null, n1.e_2.d(-253869442, true, new CyvoNexLambda(activity, 4), composer),
                                composer, 100859904, 206);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    int changed = (Integer) o1;
                    s_2 composer = (s_2) (androidx.compose.runtime.Composer) o;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        String title = u_2.Y(composer, R.string.HomeCyvoNex);
                        boolean activityChanged = composer.h(activity);
                        Object onNavigationClick = composer.L();
                        if (activityChanged || onNavigationClick == empty) {
                            onNavigationClick = new CyvoNexAction(activity, 9);
                            composer.j0(onNavigationClick);
                        }
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) onNavigationClick,
                                n1.e_2.d(-1060073071, true, new CyvoNexLambda(activity, 0), composer), null,
                                null, n1.e_2.d(-797552721, true, new CyvoNexLambda(activity, 1), composer),
                                composer, 100859904, 206);
                        // The fragment manager is read on every pass through this branch, so the
                        // check follows the current back stack.
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // Runs the effect only while the fragment back stack is empty
                        if (supportFragmentManager.getBackStackEntryCount() == 0) {
                            // Each arm calls Y with its own int and then falls through to the
                            // shared p(false) below, so any new arm must also call Y before that
                            // point.
                            composer.Y(-103744679);
                            boolean activityChangedForEffect = composer.h(activity);
                            Object effect = composer.L();
                            if (activityChangedForEffect || effect == empty) {
                                // The effect is built with a null second argument and variant 2
                                // and is reused until the activity changes; t_2.f receives unit as
                                // its middle argument.
                                effect = new CyvoNexEffect(activity, null, 2);
                                composer.j0(effect);
                            }
                            t_2.f(composer, unit, (Function2) effect);
                        } else {
                            composer.Y(-109369102);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * The middle int is ignored, so this constructor produces the same state as the two-argument
     * one.
     */
    public CyvoNexContent(CyvoNexActivity activity, int ignored, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
