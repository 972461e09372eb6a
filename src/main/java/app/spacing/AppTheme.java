/*
 * Supplies the app theme to Compose through a static local holding AppColorProviders, three text
 * styles and two composable entry points. AppThemeContent provides colours, spacing, list item
 * height, list item image size and a content colour, then runs the content through ThemedContent
 * kind 0. AppThemeContentWithDefaults provides only the colours and uses kind 2. Both register a
 * ThemedContentUpdater on the recompose scope so the same call can run again.
 */
package app.spacing;
import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.Typography;
import app.ui.q1_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import b2.x_2;

import c7.h0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.t_2;
import app.state.y1_2;

public abstract class AppTheme {
    /**
     * The default factory is the AppColorProviders constructor, so a read where nothing provides
     * this local yields a new instance built from the same resource ids.
     */
    public static final ProvidableCompositionLocal LocalAppColors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0) AppColorProviders::new);
    /** The same colours under the name the quick actions widget (app.home.HomeScreen) reads them by. */
    public static final ProvidableCompositionLocal<AppColorProviders> LocalColors = LocalAppColors;

    /**
     * The Typography receiver is not read. Body and label styles come from identical arguments and
     * so match, while the title style passes 18 instead of 14 to h0_2.B.
     */
    public static final TextStyle bodyTextStyle(Typography $this$bodyTextStyle) {
        return stubs.ui.MaterialBridge.textStyle(0L, h0_2.B(14), i3.k_2.c, 0L, 0, 0L, 16777209);
    }

    public static final TextStyle labelTextStyle(Typography $this$labelTextStyle) {
        return stubs.ui.MaterialBridge.textStyle(0L, h0_2.B(14), i3.k_2.c, 0L, 0, 0L, 16777209);
    }

    public static final TextStyle titleTextStyle(Typography $this$titleTextStyle) {
        return stubs.ui.MaterialBridge.textStyle(0L, h0_2.B(18), i3.k_2.c, 0L, 0, 0L, 16777209);
    }

    public static final void AppThemeContent(AppColorProviders colors, n1.d_2 content, Composer composer, int changed) {
        var composerImpl = s_2.of(composer);
        composerImpl.a0(1774801165);
        // Bit 2 is forced on, so the guard below is false only when changed has bit 16 set and bit
        // 1 clear. For changed 0, dirty is 2 and 2 & 0x13 = 2, which is not 18, so the body runs.
        // For changed 16, dirty is 18 and the else branch runs.
        int dirty = changed | 2;
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
            } else {
                // Unless bit 1 of changed is set and composerImpl.y() is false, the colors
                // argument is replaced by the value read for LocalAppColors, and that value is
                // what gets provided below.
                colors = (AppColorProviders) composerImpl.j(LocalAppColors);
            }
            composerImpl.q();
            ProvidedValue colorsValue = LocalAppColors.provides(colors);
            ProvidedValue spacingValue = SpacingKt.LocalSpacing.provides(new Spacing());
            ProvidedValue heightValue = LocalListItemHeight.provider.provides(new ListItemHeight());
            ProvidedValue imageSizeValue = LocalListItemImageSize.provider.provides(new ListItemImageSize());
            ProvidableCompositionLocal localContentColor = q1_2.a;
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // 0x30 masks the night mode bits of uiMode, 32 means night mode is on
            long contentColor = (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32
                    || oi.a_2.d0(context) ? x_2.c : x_2.b;
            t_2.b(new ProvidedValue[]{colorsValue, spacingValue, heightValue, imageSizeValue, localContentColor.provides((androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(contentColor))},
                    n1.e_2.d(-2077198899, true, new ThemedContent(content, 0, (byte) 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        y1_2 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            // Stores colors as it stands now, which may be the value read from LocalAppColors
            // rather than the caller's argument.
            recomposeScope.d = new ThemedContentUpdater(colors, content, changed, 0);
        }
    }

    public static final void AppThemeContentWithDefaults(AppColorProviders colors, n1.d_2 content, Composer composer, int changed) {
        var composerImpl = s_2.of(composer);
        composerImpl.a0(1334401228);
        int dirty = changed | 2;
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
            } else {
                colors = (AppColorProviders) composerImpl.j(LocalAppColors);
            }
            composerImpl.q();
            t_2.a(LocalAppColors.provides(colors), n1.e_2.d(-663290868, true, new ThemedContent(content, 2, (byte) 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        y1_2 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ThemedContentUpdater(colors, content, changed, 1);
        }
    }

}
