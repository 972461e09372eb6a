/*
 * Holds shared composable lambdas that are created once when the class loads, so callers such as
 * WaypointSearchContent reuse one instance instead of building one on each recomposition. Each
 * lambda pairs an integer key with its content and passes false as the last constructor argument.
 * Eleven wrap IndexedContent with indices 11 through 21. contentFive wraps ComposableContent(2).
 * The three fab lambdas take their key from the hash code of a string.
 */
package app.waypoint;

import app.composition.ComposableLambda;
import app.format.ComposableContent;
import app.material.IndexedContent;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentEight = new ComposableLambda(-1272024742, new IndexedContent(17), false);
    public static final ComposableLambda contentEleven = new ComposableLambda(782077680, new IndexedContent(20), false);
    /**
     * contentFive breaks the numbering: the IndexedContent indices continue from contentFour's 14
     * to contentSix's 15.
     */
    public static final ComposableLambda contentFive = new ComposableLambda(2098279808, new ComposableContent(2), false);
    public static final ComposableLambda contentFour = new ComposableLambda(-837390040, new IndexedContent(14), false);
    public static final ComposableLambda contentNine = new ComposableLambda(-57991897, new IndexedContent(18), false);
    public static final ComposableLambda contentOne = new ComposableLambda(-2023666808, new IndexedContent(11), false);
    public static final ComposableLambda contentSeven = new ComposableLambda(1409148410, new IndexedContent(16), false);
    public static final ComposableLambda contentSix = new ComposableLambda(-827928953, new IndexedContent(15), false);
    public static final ComposableLambda contentTen = new ComposableLambda(994231362, new IndexedContent(19), false);
    public static final ComposableLambda contentThree = new ComposableLambda(-2063055833, new IndexedContent(13), false);
    public static final ComposableLambda contentTwelve = new ComposableLambda(252224060, new IndexedContent(21), false);
    public static final ComposableLambda contentTwo = new ComposableLambda(-854426899, new IndexedContent(12), false);
    /** The three button contents of WaypointSelectFavoriteActivity.AddFavoriteAction: add shown, pending refresh, add hidden (FavoriteFabContents). */
    public static final ComposableLambda shownFabContent = new ComposableLambda("shownFabContent".hashCode(), (kotlin.jvm.functions.Function2) FavoriteFabContents.add, false);
    /**
     * String.hashCode has a fixed specification, so each of these keys is the same on every run;
     * the strings differ only in their names. Each content is cast to Function2 here, so a
     * mismatch would fail when the class loads.
     */
    public static final ComposableLambda pendingFabContent = new ComposableLambda("pendingFabContent".hashCode(), (kotlin.jvm.functions.Function2) FavoriteFabContents.close, false);
    public static final ComposableLambda hiddenFabContent = new ComposableLambda("hiddenFabContent".hashCode(), (kotlin.jvm.functions.Function2) FavoriteFabContents.edit, false);
}
