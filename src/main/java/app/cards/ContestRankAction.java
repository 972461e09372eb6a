/*
 * Captures everything a ranking card needs: a Modifier, a float, a click callback, a ContestItem
 * and the ranking type and data. It replays them as one call to CardsKt.RankingCard whenever
 * Compose invokes it with a Composer and an int.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.contest2.ContestItem;

import io.swagger.client.model.ContestRankingType;
import io.swagger.client.model.ContestRankingTypeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContestRankAction implements Function2 {
    public final ContestItem $action;
    public final ContestRankingType $content;
    public final ContestRankingTypeData $data;
    public final Modifier $icon;
    public final float $label;
    public final Function0 $this_DraggingList;

    public ContestRankAction(Modifier modifier2, float f, Function0 function0, ContestItem contestItem, ContestRankingType contestRankingType, ContestRankingTypeData contestRankingTypeData, int i) {
        this.$icon = modifier2;
        this.$label = f;
        this.$this_DraggingList = function0;
        this.$action = contestItem;
        this.$content = contestRankingType;
        this.$data = contestRankingTypeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked. A first argument that is not a Composer, or a second that is
        // not a Number, throws ClassCastException before anything renders.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments go in the same order the constructor received them. The flags passed are
        // always updateChangedFlags(1), whatever int the caller gave.
        CardsKt.RankingCard(this.$icon, this.$label, this.$this_DraggingList, this.$action, this.$content, this.$data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
