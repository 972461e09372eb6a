// ContestRankingChart's button content (no body in the tree), written from its caller: hands on to
// ContestParts.RankingChart (icon, badge count, title; see README).
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the values captured for ContestParts.RankingChart. Compose invokes it with the button
 * scope, the composer and the changed flags.
 */
public final class RankingChartContent implements Function3<Object, Object, Object, Unit> {
    private final float iconOffset;
    private final String title;
    private final long textColor;
    private final Painter icon;
    private final long accentColor;
    private final int badgeCount;

    public RankingChartContent(float iconOffset, String title, long textColor, Painter icon, long accentColor, int badgeCount) {
        this.iconOffset = iconOffset;
        this.title = title;
        this.textColor = textColor;
        this.icon = icon;
        this.accentColor = accentColor;
        this.badgeCount = badgeCount;
    }

    @Override
    public Unit invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // When the changed flags pass this mask test and the composer allows skipping, the group
        // is skipped and the earlier output stays.
        if ((((Number) changed).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The six captured fields go in the order RankingChart declares them, followed by the
        // composer and a changed value of 0.
        ContestParts.RankingChart(iconOffset, title, textColor, icon, accentColor, badgeCount, composer, 0);
        return Unit.INSTANCE;
    }
}
