/*
 * Holds the arguments shared by three cards: a Modifier, a float, a callback and one payload
 * object. The id chosen at construction decides which card invoke draws and what type the payload
 * must have.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.contest2.ContestItem;

import io.swagger.client.model.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.statistics.StatisticsSummary;

import androidx.compose.ui.Modifier;

public final class NewsOrContestAction implements Function2 {
    public final int $r8$classId;
    public final Modifier $icon;
    public final float $fraction;
    public final Function0 $action;
    public final Object $data;

    public NewsOrContestAction(Modifier modifier2, float f, Function0 function0, Object obj, int i, int i2) {
        // Only the second int sets the id. The first int is not stored.
        this.$r8$classId = i2;
        this.$icon = modifier2;
        this.$fraction = f;
        this.$action = function0;
        this.$data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 draws EventCard with a ContestItem, id 1 draws NewsCard with a News, and any other
        // id draws StatisticsCard with a StatisticsSummary.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The payload cast is checked only here. For example, an id of 0 holding a News
                // object throws ClassCastException at invoke, not at construction.
                CardsKt.EventCard(this.$icon, this.$fraction, this.$action, (ContestItem) this.$data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CardsKt.NewsCard(this.$icon, this.$fraction, this.$action, (News) this.$data, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CardsKt.StatisticsCard(this.$icon, this.$fraction, this.$action, (StatisticsSummary) this.$data, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
