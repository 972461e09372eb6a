// Stand-in: materializeModifier under an invented name; hands on to androidx.compose.ui.ComposedModifierKt.
package app.preview;

public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
