/*
 * Holds seven shared d_2 values as static final fields. Each is built from an integer constant, a
 * ScreenActionRenderer numbered 21 through 27, and false. They are created once when the class is
 * initialized and are read by other classes through the static field names.
 */
package app.cyvonex;

import n1.d_2;

import contest.team.ui.ScreenActionRenderer;

/**
 * It has no instance members, so callers reach the keys through the class name.
 */
public abstract class CompositionKeys {
    /**
     * Built once when the class loads. Each renderer index matches the key suffix, and
     * CyvoNexLambda passes compositionKey23.
     */
    public static final d_2 compositionKey21 = new d_2(1021206218, new ScreenActionRenderer(21), false);
    public static final d_2 compositionKey22 = new d_2(436598657, new ScreenActionRenderer(22), false);
    public static final d_2 compositionKey23 = new d_2(-1561851779, new ScreenActionRenderer(23), false);
    public static final d_2 compositionKey24 = new d_2(178395355, new ScreenActionRenderer(24), false);
    public static final d_2 compositionKey25 = new d_2(658814084, new ScreenActionRenderer(25), false);
    public static final d_2 compositionKey26 = new d_2(2077222082, new ScreenActionRenderer(26), false);
    public static final d_2 compositionKey27 = new d_2(-1627722398, new ScreenActionRenderer(27), false);
}
