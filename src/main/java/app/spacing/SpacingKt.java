package app.spacing;

import androidx.compose.ui.Modifier;

import app.layout.SizeModifiers;

import app.platform.VolumeModel;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;


import app.unit.Density;

public abstract class SpacingKt {
    /**
     * Consumers cast the value read from this local to Spacing, as DeleteDialogContent does for
     * its padding.
     */
    public static final ProvidableCompositionLocal LocalSpacing;

    static {
        kotlin.jvm.functions.Function0 factory = Spacing::new;
        LocalSpacing = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    // Keeps the start, top and end padding; bottom is left at its default.
    public static final androidx.compose.foundation.layout.PaddingValues calculateStartPadding(Modifier o, Composer n) {
        ProvidableCompositionLocal key = VolumeModel.densityKey;
        // Start and end padding are resolved with the Density read from the current composition.
        Density d = (Density) (ComposerImpl.of(n)).consume(key);
        return SizeModifiers.createPadding(SizeModifiers.startPadding(o, d), o.getTop(), SizeModifiers.endPadding(o, d), 0.0F, 8);
    }

    // Keeps the start, end and bottom padding; top is left at its default.
    public static final androidx.compose.foundation.layout.PaddingValues calculateEndPadding(Modifier o, Composer n) {
        ProvidableCompositionLocal key = VolumeModel.densityKey;
        // Density is consumed here too; the composer is cast to ComposerImpl, so another Composer
        // type would fail with a ClassCastException.
        Density d = (Density) (ComposerImpl.of(n)).consume(key);
        return SizeModifiers.createPadding(SizeModifiers.startPadding(o, d), 0.0F, SizeModifiers.endPadding(o, d), o.getBottom(), 2);
    }
}
