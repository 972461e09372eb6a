/*
 * Calls one of three composables again with arguments captured at construction. The composer's own
 * mask is checked but otherwise unused. Variant 0 calls ContestTeamPageLayout. Variant 1 calls
 * h0.m_2.b with a pinned list and content. Any other variant calls t3.h_2.c with a factory, a
 * modifier and an update function.
 */
package contest.team.ui;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui4.l0_2;

import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

/**
 * Composable lambda that re-invokes a composable with its captured arguments.
 */
public final class TeamDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In variants 0 and 2 this is ORed with 1, passed through G and used as the changed mask. In
     * variant 1 it is passed as a plain argument.
     */
    public final int value;
    /**
     * In variants 0 and 2 this is passed through unchanged as the last argument. In variant 1 it
     * becomes the changed mask after being ORed with 1 and passed through G.
     */
    public final int flags;

    public TeamDialogLambda(Object first, int value, l0_2 second, n1.d_2 third, int flags) {
        this.variant = 1;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                ContestTeamActivity contestTeamActivity = (ContestTeamActivity) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                PaddingValues padding = (PaddingValues) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContestTeamScreens.ContestTeamPageLayout(contestTeamActivity, modifier, padding, composer,
                        f1.t_2.G(value | 1), this.flags);
                break;
            }
            case 1: {
                l0_2 pinnedList = (l0_2) this.second;
                n1.d_2 content = (n1.d_2) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.t_2.G(this.flags | 1);
                // Unlike the other branches, here flags is the mask and value is an ordinary
                // second argument.
                h0.m_2.b(this.first, value, pinnedList, content, composer, changed);
                break;
            }
            default: {
                kotlin.jvm.functions.Function3 factory = (kotlin.jvm.functions.Function3) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                t3.h_2.c(factory, modifier, update, composer, f1.t_2.G(value | 1), this.flags);
                break;
            }
        }
        return hb.y_2.a;
    }

    /**
     * The parameter order differs from the fields: third comes before the Modifier, and the
     * Modifier is last but is stored in second.
     */
    public TeamDialogLambda(int value, int flags, int variant, Object first, Object third, androidx.compose.ui.Modifier second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.flags = flags;
    }
}
