package app.ui.drawer;

/**
 * no body in the tree: the minimum height and padding (dp) of ComposableContent case 18's item box. Nothing in the tree
 * builds that case or names the sizes, so both are 0.
 */
public final class Dimens {
    public static final float itemMinHeight = 0.0f;
    public static final float itemPadding = 0.0f;

    private Dimens() {
    }
}
