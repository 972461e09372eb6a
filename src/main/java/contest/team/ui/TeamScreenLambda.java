/*
 * Builds a text field for one of two team screens: variant 0 edits the team name and any other
 * variant the search text. First, each branch calls k9.a_2.a with a cached
 * ContestTeamCommandAction, command 2 or 0. Then it hands s9_2.a.a the current text, a
 * ContestTeamMessageAction change handler (1 or 0) and a ContactCallbackLambda keyboard callback
 * (5 or 4). It also passes a trailing icon from TeamContentLambda (5 or 4) and a label. The
 * branches differ only in those numbers, the composable key and the label.
 */
package contest.team.ui;

import a1.s9_2;

import androidx.compose.runtime.MutableState;
import f1.f1_2;
import androidx.compose.runtime.State;

import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

import u2.k1_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.waypoint.ContactCallbackLambda;

/**
 * Lambda that registers the back handler and renders the team input bar.
 */
public final class TeamScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ContestTeamActivity activity;
    /**
     * Holds the field text and is read on each composition. It must not hold null, because
     * value.getClass() then throws.
     */
    public final State textState;

    public TeamScreenLambda(ContestTeamActivity activity, State textState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // As in the other lambdas, a mask whose two low bits equal 2 gives false, and R is
                // called instead of composing.
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    ContestTeamActivity contestTeamActivity = this.activity;
                    // The command handler is rebuilt only when h reports the activity changed or
                    // the slot read equals empty. Otherwise the stored one is reused.
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj3 = composerImpl.L();
                    java.lang.Object empty = f1.m_2.a;
                    if (activityChanged || obj3 == empty) {
                        obj3 = new ContestTeamCommandAction(contestTeamActivity, 2);
                        composerImpl.j0(obj3);
                    }
                    k9.a_2.a(false, (kotlin.jvm.functions.Function0) obj3, composerImpl, 0, 1);
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.j(k1_2.p);
                    s9_2 inputBar = s9_2.a;
                    String value = (String) this.textState.getValue();
                    // Fails fast here if the state holds null, before any handler is built.
                    value.getClass();
                    boolean activityChanged2 = composerImpl.h(contestTeamActivity);
                    Object obj4 = composerImpl.L();
                    if (activityChanged2 || obj4 == empty) {
                        obj4 = new ContestTeamMessageAction(contestTeamActivity, 1);
                        composerImpl.j0(obj4);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) obj4;
                    // The keyboard callback captures the controller, not the activity, so its
                    // cache check is f on the controller read from k1_2.p.
                    boolean controllerChanged = composerImpl.f(keyboardController);
                    Object obj5 = composerImpl.L();
                    if (controllerChanged || obj5 == empty) {
                        obj5 = new ContactCallbackLambda(keyboardController, 5);
                        composerImpl.j0(obj5);
                    }
                    kotlin.jvm.functions.Function1 keyboardCallback = (kotlin.jvm.functions.Function1) obj5;
                    // The f1_2(11) callback depends on nothing, so it is built once, when the slot
                    // read equals empty, and then reused.
                    Object obj6 = composerImpl.L();
                    if (obj6 == empty) {
                        obj6 = new f1_2(11);
                        composerImpl.j0(obj6);
                    }
                    kotlin.jvm.functions.Function1 staticCallback = (kotlin.jvm.functions.Function1) obj6;
                    // TeamContentLambda 5 falls into that class's default branch: an icon button
                    // running command 3 with teamIconButtonContent.
                    n1.d_2 trailingContent = n1.e_2.d(-1624078507, true, new TeamContentLambda(contestTeamActivity, 5),
                            composerImpl);
                    // The value comes first and the label is teamNameFieldLabel. The change
                    // handler writes back through ContestTeamMessageAction 1.
                    inputBar.a(value, onValueChange, keyboardCallback, true, staticCallback, null, false,
                            ContestTeamScreens.teamNameFieldLabel, null, trailingContent, null, composerImpl, 817916928,
                            3424);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    ContestTeamActivity contestTeamActivity = this.activity;
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj3 = composerImpl.L();
                    java.lang.Object empty = f1.m_2.a;
                    if (activityChanged || obj3 == empty) {
                        // For the search field the command is 0, the change handler is
                        // ContestTeamMessageAction 0 and the keyboard callback is variant 4.
                        obj3 = new ContestTeamCommandAction(contestTeamActivity, 0);
                        composerImpl.j0(obj3);
                    }
                    k9.a_2.a(false, (kotlin.jvm.functions.Function0) obj3, composerImpl, 0, 1);
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.j(k1_2.p);
                    s9_2 inputBar = s9_2.a;
                    String value = (String) this.textState.getValue();
                    value.getClass();
                    boolean activityChanged2 = composerImpl.h(contestTeamActivity);
                    Object obj4 = composerImpl.L();
                    if (activityChanged2 || obj4 == empty) {
                        obj4 = new ContestTeamMessageAction(contestTeamActivity, 0);
                        composerImpl.j0(obj4);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) obj4;
                    boolean controllerChanged = composerImpl.f(keyboardController);
                    Object obj5 = composerImpl.L();
                    if (controllerChanged || obj5 == empty) {
                        obj5 = new ContactCallbackLambda(keyboardController, 4);
                        composerImpl.j0(obj5);
                    }
                    kotlin.jvm.functions.Function1 keyboardCallback = (kotlin.jvm.functions.Function1) obj5;
                    Object obj6 = composerImpl.L();
                    if (obj6 == empty) {
                        obj6 = new f1_2(11);
                        composerImpl.j0(obj6);
                    }
                    kotlin.jvm.functions.Function1 staticCallback = (kotlin.jvm.functions.Function1) obj6;
                    // TeamContentLambda 4 draws an icon button running command 4 with
                    // teamAvatarLambda.
                    n1.d_2 trailingContent = n1.e_2.d(-709709005, true, new TeamContentLambda(contestTeamActivity, 4),
                            composerImpl);
                    // Same call shape and masks as the name field, but labelled with
                    // teamSearchFieldLabel.
                    inputBar.a(value, onValueChange, keyboardCallback, true, staticCallback, null, false,
                            ContestTeamScreens.teamSearchFieldLabel, null, trailingContent, null, composerImpl,
                            817916928, 3424);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
        }
    }
}
