/*
 * Pairs a list, stored as a plain Object, with a text label.
 */
package app.contest3;

import java.util.List;

public final class ListHolder {

    public final Object items;
    public final String label;

    public ListHolder(List items, String label) {
        this.items = items;
        this.label = label;
    }
}
