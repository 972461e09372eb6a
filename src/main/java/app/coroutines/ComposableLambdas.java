/*
 * Builds nine shared ComposableLambda constants once, when the class is first initialized, and
 * each wraps a content object chosen by its integer selector. Callers such as ContestWaysContent
 * read these fields, so every composition reuses the same wrapper objects instead of allocating
 * new ones.
 */
package app.coroutines;

import app.compose.ComposableLambda;
import app.format.ComposableContent;
import app.ui.UiContent;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaEighth;
    public static final ComposableLambda lambdaFifth;
    public static final ComposableLambda lambdaFirst;
    public static final ComposableLambda lambdaFourth;
    public static final ComposableLambda lambdaNinth;
    public static final ComposableLambda lambdaSeventh;
    public static final ComposableLambda lambdaSixth;
    public static final ComposableLambda lambdaThird;
    public static final ComposableLambda lambdaSecond;

    static {
        // Fields are assigned in a different order from their declarations. Each pairs a fixed
        // integer with its content object, and the final false argument is the same for all nine.
        UiContent composableFunction = new UiContent(24);
        lambdaFirst = new ComposableLambda(-673431968, composableFunction, false);
        UiContent composableFunction2 = new UiContent(25);
        lambdaSecond = new ComposableLambda(1136911036, composableFunction2, false);
        UiContent composableFunction3 = new UiContent(26);
        lambdaThird = new ComposableLambda(2136097834, composableFunction3, false);
        UiContent composableFunction4 = new UiContent(27);
        lambdaFourth = new ComposableLambda(214381770, composableFunction4, false);
        ComposableContent composableFunction5 = new ComposableContent(3);
        lambdaFifth = new ComposableLambda(-783989166, composableFunction5, false);
        UiContent composableFunction6 = new UiContent(28);
        lambdaSixth = new ComposableLambda(1172320668, composableFunction6, false);
        UiContent composableFunction7 = new UiContent(29);
        lambdaSeventh = new ComposableLambda(296827295, composableFunction7, false);
        // ScreenContent selector 0 draws the GlobalSearch string as text, and selector 1 draws the
        // close icon described by GlobalDiscard, so lambdaEighth and lambdaNinth carry exactly
        // those two pieces.
        ScreenContent composableFunction8 = new ScreenContent(0);
        lambdaEighth = new ComposableLambda(2035976538, composableFunction8, false);
        ScreenContent composableFunction9 = new ScreenContent(1);
        lambdaNinth = new ComposableLambda(264434170, composableFunction9, false);
    }
}
