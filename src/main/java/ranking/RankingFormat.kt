// no body in the tree: the ranking value's text on the ranking card (app.cards.CardsKt RankingCard); nothing in the tree shows how a
// ranking type formats its value (the type carries no unit), so the value is shown as a plain localised number ("" without a value).
package ranking

import android.content.Context
import io.swagger.client.model.ContestRankingType

object RankingFormat {
    @JvmStatic
    fun formatRankValue(context: Context, rankValue: Float?, type: ContestRankingType): String =
        if (rankValue == null) "" else java.text.NumberFormat.getInstance().format(rankValue)
}
