// Stand-in: foundation facade under an invented name (app.cards' CardsKt): background, clickable, scroll, Image; hands on to the x.o_2 stand-in (androidx.compose.foundation).
package foundation;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

public final class Foundation {
    private Foundation() {
    }

    public static Modifier background(Modifier m, long color, Shape shape) { return x.o_2.f(m, color, shape); }

    public static Modifier clickable(Modifier m, boolean enabled, String label, Role role, Function0 onClick, int mask) {
        return x.o_2.j(m, enabled, label, role, onClick, mask);
    }

    public static ScrollState rememberScrollState(Composer composer) { return x.o_2.o(composer); }

    public static Modifier horizontalScroll(Modifier m, ScrollState state, boolean enabled) {
        return ScrollKt.horizontalScroll(m, state, enabled, null, false);
    }

    public static void image(Painter painter, String description, Modifier m, Alignment alignment, ContentScale scale,
                             float alpha, ColorFilter filter, Composer composer, int changed, int mask) {
        x.o_2.c(painter, description, m, alignment, scale, alpha, filter, composer, changed, mask);
    }
}
