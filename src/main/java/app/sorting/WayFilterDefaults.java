/*
 * Builds five fixed composable slots once, when the class loads, for the way filter screen to use.
 */
package app.sorting;

import app.compose.ComposableLambda;
import app.goalset2.RouteScreenContent;

public abstract class WayFilterDefaults {
    public static final ComposableLambda iconFirst;
    public static final ComposableLambda iconSecond;
    public static final ComposableLambda iconThird;
    public static final ComposableLambda iconFourth;
    public static final ComposableLambda iconFifth;

    static {
        // Each slot wraps a RouteScreenContent whose byte argument is always 0 and whose second
        // argument runs from 9 to 13, one per slot. It is wrapped in a ComposableLambda with its
        // own integer key and false as the last argument.
        RouteScreenContent c9 = new RouteScreenContent((byte) 0, 9);
        iconFirst = new ComposableLambda(1410675429, c9, false);
        RouteScreenContent c10 = new RouteScreenContent((byte) 0, 10);
        iconSecond = new ComposableLambda(2033807215, c10, false);
        RouteScreenContent c11 = new RouteScreenContent((byte) 0, 11);
        iconThird = new ComposableLambda(-2010478454, c11, false);
        RouteScreenContent c12 = new RouteScreenContent((byte) 0, 12);
        iconFourth = new ComposableLambda(-1480223181, c12, false);
        RouteScreenContent c13 = new RouteScreenContent((byte) 0, 13);
        iconFifth = new ComposableLambda(-253977390, c13, false);
    }
}
