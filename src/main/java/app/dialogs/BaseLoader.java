/*
 * Holds two composable lambdas that are created once when the class loads. PrivacyDialog uses
 * primaryLambda as the content of its privacy settings text button and secondaryLambda as the
 * content of its accept button.
 */
package app.dialogs;

import app.format.ComposableContent;

import n1.ComposableLambda;

public abstract class BaseLoader {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ComposableLambda composableLambdaImpl = new ComposableLambda(-1599944992, new ComposableContent(14), false);
        primaryLambda = composableLambdaImpl;
        ComposableLambda composableLambdaImpl2 = new ComposableLambda(883781105, new ComposableContent(15), false);
        secondaryLambda = composableLambdaImpl2;
    }
}
