package app.bounce;

import api.ArrayListFactory;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.state.ScopeDispatcher;

/**
 * Replays one ArrayListFactory.labelText call with the captured text, modifier, size, enabled
 * state and maxLines, given a Composer and an Integer.
 */
public final class TextWidgetContent implements Function2 {
    public final int maxLines;
    public final Modifier modifier;
    public final String text;
    public final float textSize;
    public final boolean enabled;
    private final int flags;

    public TextWidgetContent(String text, Modifier modifier, float textSize, boolean enabled, int flags, int maxLines) {
        this.text = text;
        this.modifier = modifier;
        this.textSize = textSize;
        this.enabled = enabled;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast above, so a wrong type throws ClassCastException. The
        // changed flags passed on are rebuilt from the captured flags with bit 1 set.
        int changedFlags = ScopeDispatcher.updateChangedFlags(this.flags | 1);
        ArrayListFactory.labelText(this.text, this.modifier, this.textSize, this.enabled, composer, changedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
