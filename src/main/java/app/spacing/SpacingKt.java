/*
 * Publishes the Spacing scale through a static CompositionLocal, and copies PaddingValues with one
 * vertical side dropped. Start and end are resolved against the current layout direction.
 */
package app.spacing;

import androidx.compose.ui.Modifier;

import app.layout.SizeModifiers;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;


import androidx.compose.ui.unit.LayoutDirection;

public abstract class SpacingKt {
    public static final ProvidableCompositionLocal LocalSpacing;

    static {
        // Spacing::new is the default, so reading LocalSpacing with no provider above gives the 4,
        // 8, 12, 16 scale.
        kotlin.jvm.functions.Function0 factory = Spacing::new;
        LocalSpacing = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    // Keeps the start, top and end padding; bottom is left at its default.
    public static final androidx.compose.foundation.layout.PaddingValues calculateStartPadding(androidx.compose.foundation.layout.PaddingValues o, Composer n) {
        ProvidableCompositionLocal key = CompositionLocalsKt.getLocalLayoutDirection();
        // The layout direction is read from composition, so both methods need a live Composer and
        // may only run during composition. Start and end are resolved for that direction before
        // being passed back to createPadding.
        LayoutDirection d = (LayoutDirection) (ComposerImpl.of(n)).consume(key);
        return SizeModifiers.createPadding(SizeModifiers.startPadding(o, d), stubs.ui.UiBridge.topPadding(o), SizeModifiers.endPadding(o, d), 0.0F, 8);
    }

    // Keeps the start, end and bottom padding; top is left at its default.
    public static final androidx.compose.foundation.layout.PaddingValues calculateEndPadding(androidx.compose.foundation.layout.PaddingValues o, Composer n) {
        ProvidableCompositionLocal key = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection d = (LayoutDirection) (ComposerImpl.of(n)).consume(key);
        return SizeModifiers.createPadding(SizeModifiers.startPadding(o, d), 0.0F, SizeModifiers.endPadding(o, d), stubs.ui.UiBridge.bottomPadding(o), 2);
    }
}
