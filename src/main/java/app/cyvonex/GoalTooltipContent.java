/*
 * Supplies the anchor content for a goal-set tooltip: invoke receives a BalloonWindow, the
 * composer and an Integer bitmask. Variant 0 handles the create icon and any other variant handles
 * the browse icon. Both branches add the window to activity.balloonWindows, reuse a
 * CyvoNexClickAction (5 or 7) the same way, and draw the icon. They then read integer counters
 * from userPrefs.preferences and either start a tooltip effect or dismiss the window. The browse
 * branch depends on the create counter, so the create tooltip must be counted before the browse
 * one can appear.
 */
package app.cyvonex;

import app.ui.z8_2;

import android.content.SharedPreferences;

import app.persistence.UserPrefs;

import com.skydoves.balloon.compose.BalloonWindow;

import app.state.s_2;
import app.state.t_2;

import hb.y_2;

import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GoalTooltipContent implements Function3 {
    /**
     * A value of 0 selects the create branch; every other value selects the browse branch.
     */
    public final int variant;
    public final CyvoNexActivity activity;
    /**
     * Its preferences hold the two tooltip counters read here; the same object is passed to the
     * effect that is started.
     */
    public final UserPrefs userPrefs;

    public GoalTooltipContent(CyvoNexActivity activity, UserPrefs userPrefs, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.userPrefs = userPrefs;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlin.Unit unit = y_2.a;
        java.lang.Object empty = f1.m_2.a;
        UserPrefs userPrefs = this.userPrefs;
        CyvoNexActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    BalloonWindow window = (BalloonWindow) o;
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // When both bits of 6 are clear, 4 is added if f(window) returns true and 2 if
                    // it returns false. For example, changed 0 with f true becomes 4, and (4 &
                    // 0xe) == 4 then forces the effect to be rebuilt.
                    if ((changed & 6) == 0) {
                        changed |= (s_2.of(composerArg)).f(window) ? 4 : 2;
                    }
                    s_2 composer = s_2.of(composerArg);
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // This runs on every pass where O returns true, so the activity keeps a
                        // reference to each window shown here.
                        activity.balloonWindows.add(window);
                        boolean activityChanged = composer.h(activity);
                        Object onClick = composer.L();
                        // The click action is keyed only on activity; the browse branch uses
                        // action variant 7 instead of 5.
                        if (activityChanged || onClick == empty) {
                            onClick = new CyvoNexClickAction(activity, 5);
                            composer.j0(onClick);
                        }
                        z8_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, CyvoNexIcons.createGoalSetIcon, composer,
                                1572864, 62);
                        // The "create" tooltip is shown until it has been seen once
                        if (userPrefs.preferences.getInt("pref_tooltip_goalset_create", 0) < 1) {
                            // Example: a counter of 0 takes this arm and starts the effect, while
                            // a counter of 1 or more takes the else arm and dismisses the window.
                            composer.Y(-1048297208);
                            // The effect is rebuilt when userPrefs changed or when bit 4 was set
                            // at the start of this call.
                            boolean keysChanged = composer.h(userPrefs) | ((changed & 0xe) == 4);
                            Object effect = composer.L();
                            if (keysChanged || effect == empty) {
                                effect = new ShowCreateTooltipEffect(userPrefs, window, null);
                                composer.j0(effect);
                            }
                            // This passes null as the middle argument, where CyvoNexContent passes
                            // unit.
                            t_2.f(composer, null, (Function2) effect);
                            composer.p(false);
                        } else {
                            composer.Y(-1048042605);
                            composer.p(false);
                            // Dismissing after p(false) closes the window without starting any
                            // effect.
                            window.dismiss();
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // The preferences are read once into a local because this branch checks two
                    // keys.
                    SharedPreferences preferences = userPrefs.preferences;
                    BalloonWindow window = (BalloonWindow) o;
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    if ((changed & 6) == 0) {
                        changed |= (s_2.of(composerArg)).f(window) ? 4 : 2;
                    }
                    s_2 composer = s_2.of(composerArg);
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        activity.balloonWindows.add(window);
                        boolean activityChanged = composer.h(activity);
                        Object onClick = composer.L();
                        if (activityChanged || onClick == empty) {
                            onClick = new CyvoNexClickAction(activity, 7);
                            composer.j0(onClick);
                        }
                        z8_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, CyvoNexIcons.browseGoalSetIcon, composer,
                                1572864, 62);
                        // The "browse" tooltip follows the "create" one and is shown until seen once
                        if (preferences.getInt("pref_tooltip_goalset_create", 0) < 1
                                || preferences.getInt("pref_tooltip_goalset_browse", 0) >= 1) {
                            // Example: create 0 dismisses the window whatever the browse counter
                            // is; create 1 and browse 0 takes the else arm; create 1 and browse 1
                            // dismisses it.
                            composer.Y(1237348938);
                            composer.p(false);
                            window.dismiss();
                        } else {
                            composer.Y(1237094335);
                            // The keys are the same as in the create branch, so a change to
                            // userPrefs or bit 4 rebuilds the effect.
                            boolean keysChanged = composer.h(userPrefs) | ((changed & 0xe) == 4);
                            Object effect = composer.L();
                            if (keysChanged || effect == empty) {
                                // ShowBrowseTooltipEffect gets the same arguments as the create
                                // effect: prefs, window and null.
                                effect = new ShowBrowseTooltipEffect(userPrefs, window, null);
                                composer.j0(effect);
                            }
                            t_2.f(composer, null, (Function2) effect);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
