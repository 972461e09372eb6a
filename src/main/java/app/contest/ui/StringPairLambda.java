/*
 * Replays one of two composables picked by $state: state 0 calls
 * ContestComposables.GoalStatsSection with two strings, and state 1 calls CardsKt.HeatmapCard with
 * a callback and a painter. id and category hold whichever pair the constructor received. The
 * casts in invoke therefore only hold when $state matches the constructor used.
 */
package app.contest.ui;

import app.cards.CardsKt;

public final class StringPairLambda implements kotlin.jvm.functions.Function2 {
    public final int $state;
    public final androidx.compose.ui.Modifier modifier;
    public final float gameTime;
    public final Object id;
    public final Object category;
    /**
     * Its meaning depends on $state. In state 1 it is a flag word that invoke ORs with 1 before
     * f1.t_2.G, so 6 becomes G(7). In state 0 it is passed to GoalStatsSection as its second
     * argument.
     */
    public final int value;

    public StringPairLambda(androidx.compose.ui.Modifier modifier, float f, kotlin.jvm.functions.Function0 actionCallback, androidx.compose.ui.graphics.painter.Painter painter, int n) {
        this.$state = 1;
        this.modifier = modifier;
        this.gameTime = f;
        this.id = actionCallback;
        this.category = painter;
        this.value = n;
    }

    public StringPairLambda(androidx.compose.ui.Modifier modifier, int value, float gameTime, String group, String category, int changed) {
        this.$state = 0;
        this.modifier = modifier;
        this.value = value;
        this.gameTime = gameTime;
        this.id = group;
        this.category = category;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$state) {
            case 0:
                {
                    String group = (String) this.id;
                    String category = (String) this.category;
                    // The flag word here is the constant G(1), independent of value.
                    int updateChangedFlags = f1.t_2.G(1);
                    ContestComposables.GoalStatsSection(this.modifier, this.value, this.gameTime, group, category, (androidx.compose.runtime.Composer) p0, updateChangedFlags);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.id;
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.category;
                    int updateChangedFlags = f1.t_2.G(this.value | 1);
                    CardsKt.HeatmapCard(this.modifier, this.gameTime, actionCallback, painter, (androidx.compose.runtime.Composer) p0, updateChangedFlags);
                    break;
                }
        }
        return hb.y_2.a;
    }
}
