/*
 * Holds eleven shared n1.d_2 holders, created once in the static initializer when the class loads.
 * Each holder wraps a renderer picked by an int kind: two use ScreenActionRenderer and nine use
 * RouteScreenContent.
 */
package app.goalset2;

import contest.team.ui.ScreenActionRenderer;

// Composable lambdas for the screen's icons, labels and spacing.
public abstract class ContentLambdas {
    public static final n1.d_2 screenActionPrimary;
    public static final n1.d_2 screenActionSecondary;
    public static final n1.d_2 loadingIndicator;
    public static final n1.d_2 searchTitle;
    public static final n1.d_2 discardIcon;
    public static final n1.d_2 editIcon;
    public static final n1.d_2 shareIcon;
    public static final n1.d_2 bookmarkIcon;
    public static final n1.d_2 deleteIcon;
    public static final n1.d_2 saveIcon;
    public static final n1.d_2 verticalSpacer;

    static {
        // Each holder gets a fixed int key, its renderer and false. ScreenActionRenderer takes
        // kinds 28 and 29, while RouteScreenContent kinds 0 to 8 follow the field order below,
        // from the progress indicator to the vertical spacer.
        screenActionPrimary = new n1.d_2(173026625, new ScreenActionRenderer(28), false);
        screenActionSecondary = new n1.d_2(846460632, new ScreenActionRenderer(29), false);
        // Kind 0 draws ListProgressIndicator; kind 9 in RouteScreenContent draws the same thing.
        loadingIndicator = new n1.d_2(-2044637478, new RouteScreenContent((byte) 0, 0), false);
        searchTitle = new n1.d_2(764097167, new RouteScreenContent((byte) 0, 1), false);
        discardIcon = new n1.d_2(-1138314449, new RouteScreenContent((byte) 0, 2), false);
        editIcon = new n1.d_2(871008934, new RouteScreenContent((byte) 0, 3), false);
        shareIcon = new n1.d_2(1433575668, new RouteScreenContent((byte) 0, 4), false);
        bookmarkIcon = new n1.d_2(449977454, new RouteScreenContent((byte) 0, 5), false);
        deleteIcon = new n1.d_2(-313490254, new RouteScreenContent((byte) 0, 6), false);
        saveIcon = new n1.d_2(-294471913, new RouteScreenContent((byte) 0, 7), false);
        verticalSpacer = new n1.d_2(-1918924605, new RouteScreenContent((byte) 0, 8), false);
    }
}
