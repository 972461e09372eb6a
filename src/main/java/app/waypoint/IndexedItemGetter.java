/*
 * One-argument function that turns a Number into an int index, calls get on the stored list with
 * it, and then returns null. Every kind, 0 through 11 and the default, runs the same steps, so
 * kind does not change the outcome, and the element read from the list is not returned to the
 * caller.
 */
package app.waypoint;

import java.util.List;

public final class IndexedItemGetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public IndexedItemGetter(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The argument must be a Number. A Long of 3 becomes index 3, while a Double of
                // 2.9 is truncated to 2 by intValue. A null argument throws NullPointerException.
                int index = ((Number) value).intValue();
                // With an ArrayList, an index outside 0 to size minus 1 makes get throw
                // IndexOutOfBoundsException, so index 5 on a three-item list fails here.
                items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 3: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 4: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 5: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 6: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 7: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 8: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 9: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 10: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            case 11: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
            default: {
                int index = ((Number) value).intValue();
                items.get(index);
                break;
            }
        }
        return null;
    }
}
