// Stand-in: the app's count badge (R8 merged it under this glance-protobuf name) for code that passes the Composer by hand
// (app.cards.CardsKt); hands on to the app's composable app.contest.ui.ComposeLabelsKt.countBadge.
package androidx.glance.appwidget.protobuf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CountBadges {
    private CountBadges() {}

    /** defaults bit 3: the background colour takes its default. */
    public static void countBadge(int count, Modifier modifier, long color, long backgroundColor, boolean enabled, Composer composer, int changed, int defaults) {
        app.contest.ui.ComposeLabelsKt.countBadge(count, modifier, color, backgroundColor, enabled, app.state.ComposerImpl.unwrap(composer), 0, defaults & 8);
    }
}
