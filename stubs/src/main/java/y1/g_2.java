// Stand-in: minified draw modifiers (alpha, clip, drawBehind, drawWithContent, scale); hands on to androidx.compose.ui.draw.
package y1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static Modifier a(Modifier m, float alpha) { return AlphaKt.alpha(m, alpha); }
    public static Modifier c(Modifier m, Shape shape) { return ClipKt.clip(m, shape); }
    public static Modifier f(Modifier m, Function1 onDraw) { return DrawModifierKt.drawBehind(m, onDraw); }
    public static Modifier g(Modifier m, Function1 onDraw) { return DrawModifierKt.drawWithContent(m, onDraw); }
    public static Modifier j(Modifier m, float scaleX, float scaleY) { return ScaleKt.scale(m, scaleX, scaleY); }
}
