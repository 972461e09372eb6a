// Stand-in: material3 IconButton/Button/TextButton and motion-token holder under an invented name; hands on to the z8_2 stand-in.
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DividerComponent {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                                  MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                                    MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    public static void Divider(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                               MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    public static void draw(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                            MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                              MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    /**
     * Unlike material3's Button, this takes no interactionSource argument.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues padding, Function3 content,
                              Composer composer, int changed, int mask) {
        z8_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask);
    }
    /**
     * Unlike material3's TextButton, this takes no border, contentPadding or interactionSource
     * argument.
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                  ButtonElevation elevation, Function3 content, Composer composer, int changed, int mask) {
        z8_2.k(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
    public static Object animationSpec(MotionSchemeKeyTokens token, Composer composer) {
        return z8_2.n(token, composer);
    }

    /** no body in the tree: the composable ScreenInvoker's case 1 calls (a view, an item source, a callback); no caller builds that case, so it composes nothing. */
    public static void show(android.view.View view, Object source, Function0 onClick, Composer composer, int changed) {}
}
