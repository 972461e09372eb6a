// App class written from its caller (ContestComposables): the composition local of the theme's icon sizes, with the
// default sizes when no theme provides one.
package app.spacing;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class IconSizesKt {
    public static final ProvidableCompositionLocal LocalIconSizes =
            CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<IconSizes>) IconSizes::new);

    private IconSizesKt() {}
}
