package app.ui;

import androidx.compose.runtime.Composer;
import app.lambda.ComposableLambda;
import app.routing.WayPlanningViewModel;

/**
 * App class R8 merged away, written from its one caller (ContentLambda kind 0). no body in the tree: what it shows around its
 * content (from the view model, list state and typography) is not in the tree; it composes the content it is given and nothing else.
 */
public final class WayPlanningContent {
    private WayPlanningContent() {}

    public static void show(WayPlanningViewModel viewModel, ContestListState listState, TypographySet typography, ComposableLambda content,
                            Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
