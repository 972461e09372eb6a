package app.ui.color;

import androidx.compose.ui.Modifier;

/**
 * no body in the tree: the modifier ComposableContent case 18 chains with the item's title and BoundsDefaults.defaultBounds.
 * Nothing in the tree shows what it adds, so it returns its input.
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static Modifier tint(Modifier modifier, String title, Object bounds) {
        return modifier;
    }
}
