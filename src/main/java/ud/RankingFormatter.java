// The contest ranking texts (no body in the tree), written from their callers (ContestComposables' ranking rows,
// ContestWidgetWorker): the rank value as a number with at most one decimal, and the next rank as "Next: <position>.
// (<value>)". The ranking type carries no unit, so none is appended (see README).
package ud;

import android.content.Context;
import io.swagger.client.model.ContestRankingType;
import java.text.NumberFormat;
import org.mibevel.R;

public final class RankingFormatter {
    private RankingFormatter() {
    }

    public static String formatRankValue(Context context, Float value, ContestRankingType type) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(1);
        return format.format(value != null ? value.floatValue() : 0.0F);
    }

    public static String formatNextRank(Context context, Float value, Float nextValue, Integer nextPosition, ContestRankingType type) {
        if (nextValue == null || nextPosition == null) {
            return "";
        }
        return context.getString(R.string.GlobalNext) + ": " + nextPosition + ". (" + formatRankValue(context, nextValue, type) + ")";
    }
}
