/*
 * Holds one composable lambda shared by all its users, created once when the class is loaded.
 */
package app.zallebex.ui;

import app.format.ComposableContent;

import app.compose.ComposableLambda;

public abstract class ComposeStateHolder
{
	public static final ComposableLambda composableLambda = new ComposableLambda(941356378, new ComposableContent(17), false);
}
