package app.ui.bounds;

/** no body in the tree: the bounds ComposableContent case 18 hands to ColorDefaults.tint, which reads nothing of them. */
public final class BoundsDefaults {
    public static final Object defaultBounds = null;

    private BoundsDefaults() {
    }
}
