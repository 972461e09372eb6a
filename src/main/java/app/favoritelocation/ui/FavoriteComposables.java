/*
 * Holds two static composable lambdas with fixed keys that wrap ScreenActionRenderer kinds 11 and
 * 12; AddFavoriteScaffold uses lambda0 as its button content.
 */
package app.favoritelocation.ui;

import lambdas.ComposableLambda;

import contest.team.ui.ScreenActionRenderer;

public abstract class FavoriteComposables {
    public static final ComposableLambda lambda0 = new ComposableLambda(-1194944334, new ScreenActionRenderer(11), false);
    public static final ComposableLambda lambda1 = new ComposableLambda(-84149860, new ScreenActionRenderer(12), false);
}
