/*
 * Creates, once at class load, two ComposableLambdaImpl constants: headerContent wraps
 * ScreenContentLambda(13) and bodyContent wraps ScreenContentLambda(14), each with its own numeric
 * id and false as the third argument.
 */
package app.ranking;

import app.ui.compose.ScreenContentLambda;

import lambdas.ComposableLambdaImpl;

public abstract class RankingComposables {

    public static final ComposableLambdaImpl headerContent;

    public static final ComposableLambdaImpl bodyContent;

    static {
        ScreenContentLambda headerLambda = new ScreenContentLambda(13);
        headerContent = new ComposableLambdaImpl(-1732839963, headerLambda, false);
        ScreenContentLambda bodyLambda = new ScreenContentLambda(14);
        bodyContent = new ComposableLambdaImpl(-1214937497, bodyLambda, false);
    }
}
