/*
 * Callbacks a way list implements to receive an update to one way, a changed query and a loaded
 * list of ways.
 */
package app.cookie;

import java.util.ArrayList;
import java.util.List;

public interface WayListView {
    void onWayUpdated(long wayId, boolean updated, String title);

    void onQueryChanged(boolean updated, ArrayList<String> way, String sort, String title, Integer offset);

    void onWaysLoaded(int count, List way);
}
