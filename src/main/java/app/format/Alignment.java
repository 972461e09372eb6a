package app.format;

/**
 * no body in the tree: the insets (in dp) of ComposableContent's measure blocks, Start for case 0 (horizontal) and Top
 * for case 1 (vertical). Nothing in the tree builds those cases or names the sizes, so they inset by nothing.
 */
public final class Alignment {
    public static final float Start = 0.0f;
    public static final float Top = 0.0f;

    private Alignment() {
    }
}
