// The contest ranking texts (no body in the tree), written from their callers (ContestComposables' ranking rows,
// ContestWidgetWorker): the rank value in the ranking's sort as the leaderboard's rows show it (ContestLeaderboardEntry.formatValue:
// distances in the user's unit, times as minutes and seconds, "ø " before a per-member value, counts as numbers), and the
// next rank as "Next: <position>. (<value>)".
package ud;

import android.content.Context;
import app.common.RouteUtils;
import app.common.UnitFormatter;
import app.contest2.ContestScoreType;
import io.swagger.client.model.ContestRankingType;
import java.text.NumberFormat;
import org.mibevel.R;

public final class RankingFormatter {
    private RankingFormatter() {
    }

    public static String formatRankValue(Context context, Float value, ContestRankingType type) {
        ContestScoreType sort = ContestScoreType.fromRawValue(type != null ? type.getSort() : null);
        float number = value != null ? value.floatValue() : 0.0F;
        UnitFormatter units = RouteUtils.getDatabase(context);
        String prefix = sort != null && sort.isPerPersonMetric() ? "ø " : "";
        if (sort != null && sort.isDrivenTime()) {
            return prefix + units.formatPace(number);
        }
        if (sort != null && !sort.isDistanceBased()) {
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(1);
            return prefix + format.format(number);
        }
        return prefix + units.formatShortDistance(number);
    }

    public static String formatNextRank(Context context, Float value, Float nextValue, Integer nextPosition, ContestRankingType type) {
        if (nextValue == null || nextPosition == null) {
            return "";
        }
        return context.getString(R.string.GlobalNext) + ": " + nextPosition + ". (" + formatRankValue(context, nextValue, type) + ")";
    }
}
