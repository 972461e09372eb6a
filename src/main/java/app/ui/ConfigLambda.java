/*
 * Captures the arguments of one ButtonConfig.render call so it can be replayed later as a
 * two-argument function that takes a Composer and an int. invoke discards the int, forwards every
 * stored field unchanged and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigLambda implements Function2 {
    public final ButtonConfig config;
    public final ButtonStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonColorsProvider colors;
    public final Function2 icon;
    public final Function3 label;
    public final float startPadding;
    public final float endPadding;
    public final int sizeSpec;
    public final int iconSize;

    public ConfigLambda(ButtonConfig buttonConfig, ButtonStyle buttonStyle, Modifier modifier2, boolean enabled, ButtonColorsProvider buttonColorsProvider, Function2 function2, Function3 function3, float startPadding, float endPadding, int sizeSpec, int iconSize) {
        this.config = buttonConfig;
        this.style = buttonStyle;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.colors = buttonColorsProvider;
        this.icon = function2;
        this.label = function3;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.sizeSpec = sizeSpec;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The Composer comes from the first argument. sizeSpec is sent with its low bit forced on,
        // so 6 becomes 7 and 7 stays 7, while iconSize gets no such change; both go through
        // ScopeDispatcher.updateChangedFlags first.
        this.config.render(this.style, this.modifier, this.enabled, this.colors, this.icon, this.label, this.startPadding, this.endPadding, composer, ScopeDispatcher.updateChangedFlags(this.sizeSpec | 1), ScopeDispatcher.updateChangedFlags(this.iconSize));
        return Unit.INSTANCE;
    }
}
