/*
 * Represents a context menu entry drawn from an Android TextClassification and picked out by an
 * index, with its key handed to the component base class and a toString listing key,
 * classification and index.
 */
package contextmenu;

import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import text.Strings;

public final class TextContextMenuRemoteActionItem extends TextContextMenuComponent {
    /**
     * Stored as given; no check against the classification's contents happens here.
     */
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification2, int i) {
        super(key);
        this.textClassification = textClassification2;
        this.index = i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(getKey());
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return Strings.finish(sb, this.index, ')');
    }
}
