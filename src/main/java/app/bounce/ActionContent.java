/*
 * Turns a set of captured action-item arguments into a callback that takes a Composer and an
 * Integer, and redraws that item each time it is called. The kind value, fixed at construction,
 * chooses the ResultUtils entry point: kind 0 calls actionItem and every other kind calls
 * actionItemVariant. Both receive the same captured title, label, click callback, modifier, count
 * and tag. All fields are final, so every call forwards identical arguments and differs only in
 * the Composer it is given.
 */
package app.bounce;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.results.ResultUtils;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;

public final class ActionContent implements Function2 {
    public final Integer count;
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String tag;
    public final String title;
    public final int kind;
    /**
     * Private and read only in invoke, where it becomes the source of the rebuilt changed flags;
     * flags, by contrast, is forwarded as it stands.
     */
    private final int changed;

    public ActionContent(String title, String label, Function0 onClick, Modifier modifier, Integer count, String tag, int changed, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.count = count;
        this.tag = tag;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects actionItem; any other value, including a negative or out-of-range kind,
        // falls to the default branch and actionItemVariant.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags are rebuilt from the captured changed flags with bit 1 set, while the
                // captured flags go through unchanged as the last argument.
                int changedFlags = ScopeDispatcher.updateChangedFlags(this.changed | 1);
                ResultUtils.actionItem(this.title, this.label, this.onClick, this.modifier, this.count, this.tag, composer, changedFlags, this.flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ScopeDispatcher.updateChangedFlags(this.changed | 1);
                ResultUtils.actionItemVariant(this.title, this.label, this.onClick, this.modifier, this.count, this.tag, composer2, changedFlags2, this.flags);
                break;
        }
        // Both branches fall through to here, so the callback always yields Unit, whatever the
        // callee draws.
        return Unit.INSTANCE;
    }
}
