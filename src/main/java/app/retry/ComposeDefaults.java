/*
 * Holds one shared d_2 instance, built once, that InstructionsComposeLambda passes to z8_2.e.
 */
package app.retry;

import app.goalset2.RouteScreenContent;

import n1.d_2;

public abstract class ComposeDefaults {
    public static final d_2 defaultParams = new d_2(22947227, new RouteScreenContent((byte) 0, 17), false);
}
