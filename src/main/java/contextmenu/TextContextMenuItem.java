/*
 * Describes one labelled entry of a text context menu: a key handed to the component base class, a
 * label, an int icon value and a one-argument function kept as its action.
 */
package contextmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import text.Strings;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    /**
     * Only stored here; nothing in this class invokes it.
     */
    public final Function1 action;
    public final String label;
    public final int leadingIcon;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(getKey());
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return Strings.finish(sb, this.leadingIcon, ')');
    }
}
