/*
 * Replays a ToggleRow call with the captured title, modifier, subtitle, icon, checked and enabled
 * flags, and the onCheckedChange callback. The stored changed mask gets bit 0 set before
 * updateChangedFlags converts it, and the stored defaults mask is passed on unchanged. Only the
 * Composer argument is read.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextForwardLambda implements Function2<Object, Object, Unit> {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Painter icon;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaults;

    public TextForwardLambda(String title, Modifier modifier, String subtitle, Painter icon, boolean checked, boolean enabled, Function1 onCheckedChange, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // Setting bit 0 means a stored mask of 4 reaches updateChangedFlags as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeLabelsKt.ToggleRow(title, modifier, subtitle, icon, checked, enabled, onCheckedChange, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
