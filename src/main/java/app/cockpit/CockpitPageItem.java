/*
 * Holds one cockpit page's type and its cached view; pages sort by the declaration order of their
 * types.
 */
package app.cockpit;

import android.view.View;

public final class CockpitPageItem
        implements Comparable {
    public final CockpitPageType type;
    public View view = null;

    public CockpitPageItem(final CockpitPageType typeP) {
        super();
        type = typeP;
    }

    @Override
    public final int compareTo(final Object o) {
        final CockpitPageItem entry = (CockpitPageItem) o;
        // Example: AVERAGE_PAGE (2) compared with RECORDED_PAGE (0) gives 2, so the average page
        // sorts after the recorded one.
        return type.ordinal() - entry.type.ordinal();
    }
}
