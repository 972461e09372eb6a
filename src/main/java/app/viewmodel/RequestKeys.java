/*
 * Three static content holders, each built from a fixed integer, a ScreenContentLambda variant (8,
 * 9 or 10) and false.
 */
package app.viewmodel;

import app.ui.compose.ScreenContentLambda;

import n1.d_2;

public abstract class RequestKeys {
    public static final d_2 primaryContent = new d_2(-442721967, new ScreenContentLambda(8), false);

    public static final d_2 secondaryContent = new d_2(-397937721, new ScreenContentLambda(9), false);

    public static final d_2 tertiaryContent = new d_2(-1967440089, new ScreenContentLambda(10), false);
}
