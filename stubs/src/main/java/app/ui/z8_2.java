// Stand-in: minified material3 buttons, AlertDialog, SnackbarHost, divider and motion tokens (trailing ints = changed, default mask); hands on to androidx.compose.material3.
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.res.Configuration;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.ui.MaterialBridge;

public final class z8_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues padding, Function3 content,
                         Composer composer, int changed, int mask) {
        // The caller's changed flags are not passed on: every library call in this class gets 0 in
        // their place.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, null, content, composer, 0,
                buttonMask(mask, modifier, shape, colors, elevation, border, padding));
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, 0,
                buttonMask(mask, modifier, shape, colors, elevation, border, null));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, 0,
                buttonMask(mask, modifier, shape, colors, elevation, null, null));
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        // Only the enabled bit 4 is taken from mask; the other default bits come from which
        // arguments are null, and 32 always defaults the sixth argument, which is passed as null.
        int m = (mask & 4) | (modifier == null ? 2 : 0) | (colors == null ? 8 : 0) | (source == null ? 16 : 0);
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, source, null, content, composer, 0, m | 32);
    }

    /** SnackbarHost(hostState, modifier, snackbar). */
    public static void i(SnackbarHostState state, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(state, modifier, snackbar, composer, 0, (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0));
    }

    /** Snackbar(snackbarData, modifier), the library's defaults for the rest. */
    public static void c(androidx.compose.material3.SnackbarData data, Modifier modifier, Composer composer, int changed) {
        MaterialBridge.snackbar(data, modifier, composer, 0);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialBridge.horizontalDivider((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 2) != 0 ? 1f : thickness, color, (mask & 4) != 0, composer, 0);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); colours and elevation of 0
     *  and null parts take the library's defaults. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                         Function2 icon, Function2 title, Function2 text, long containerColor, long iconColor, long titleColor,
                         long textColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
                         Composer composer, int changed, int mask) {
        MaterialBridge.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
                containerColor == 0L, iconColor, titleColor, textColor, tonalElevation, properties, composer, 0, 0);
    }

    /** The current locale of the composition. */
    public static Locale l(Composer composer) {
        Configuration c = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return c.getLocales().get(0);
    }

    /** Animation spec of a motion scheme token. */
    public static Object n(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(token, composer, 0);
    }

    static int buttonMask(int mask, Modifier modifier, Shape shape, ButtonColors colors, ButtonElevation elevation,
                          BorderStroke border, PaddingValues padding) {
        // The library picks defaults from the bits the caller sets, but here only the enabled bit
        // 4 comes from mask and the rest come from null arguments. For example, mask 0 with only
        // shape and border null gives 0x8 | 0x40 | 0x100 = 0x148.
        return (mask & 4) | (modifier == null ? 2 : 0) | (shape == null ? 8 : 0) | (colors == null ? 0x10 : 0)
                | (elevation == null ? 0x20 : 0) | (border == null ? 0x40 : 0) | (padding == null ? 0x80 : 0) | 0x100;
    }
}
