/*
 * Calls one of the given activity's four tile methods with the stored modifier whenever it is
 * invoked with a composer, and every branch returns the shared unit value y_2.a.
 */
package app.home2;

import app.state.t_2;

import hb.y_2;

import org.mibevel.lib.ui.home.HomeActivity;

/**
 * Recomposes one of the four home tiles; kind selects the tile.
 */
public final class HomeActivityAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HomeActivity activity;
    public final androidx.compose.ui.Modifier modifier;

    public HomeActivityAction(HomeActivity activity, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = y_2.a;
        androidx.compose.ui.Modifier modifier = this.modifier;
        HomeActivity activity = this.activity;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Kinds 0, 1 and 2 pick BottomStartTile, BottomEndTile and TopEndTile. Any other value,
        // negatives included, falls to TopStartTile. changedArg is ignored, and each tile receives
        // t_2.G(1) instead.
        switch (kind) {
            case 0:
                activity.BottomStartTile(modifier, composer, t_2.G(1));
                return unit;
            case 1:
                activity.BottomEndTile(modifier, composer, t_2.G(1));
                return unit;
            case 2:
                activity.TopEndTile(modifier, composer, t_2.G(1));
                return unit;
            default:
                activity.TopStartTile(modifier, composer, t_2.G(1));
                return unit;
        }
    }
}
