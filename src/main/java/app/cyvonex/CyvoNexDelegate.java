/*
 * Implements a two-argument Kotlin function that forwards a Composer to one of two renderers. Kind
 * 0 calls renderScreen on a CyvoNexActivity, and any other kind calls ContestComposables.render
 * with a Modifier. Both calls pass flag, changedFlags with bit 0 forced on through t_2.G, and
 * stateFlags unchanged.
 */
package app.cyvonex;

import app.contest.ui.ContestComposables;

import app.state.t_2;

import hb.y_2;

import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CyvoNexDelegate implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int changedFlags;
    public final int stateFlags;

    /**
     * kind is the last parameter here although it is the first field. target must be a
     * CyvoNexActivity for kind 0 and a Modifier for every other kind, or the cast in invoke
     * throws.
     */
    public CyvoNexDelegate(Object target, boolean flag, int changedFlags, int stateFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        kotlin.Unit unitValue = y_2.a;
        int stateFlags = this.stateFlags;
        int changedFlags = this.changedFlags;
        boolean flag = this.flag;
        Object target = this.target;

        switch (kind) {
            case 0: {
                CyvoNexActivity composerA = (CyvoNexActivity) target;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();

                int ZERO = CyvoNexActivity.$stable;
                // changedFlags | 1 sets bit 0 before t_2.G: 6 becomes 7, and 7 stays 7. The
                // default branch does the same.
                composerA.renderScreen(flag, composerr, t_2.G(changedFlags | 1), stateFlags);

                break;
            }

            default: {
                Modifier modifier = (Modifier) target;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();

                ContestComposables.render(modifier, flag, composerr, t_2.G(changedFlags | 1), stateFlags);
                break;
            }
        }

        return unitValue;
    }
}
