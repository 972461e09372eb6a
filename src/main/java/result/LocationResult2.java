// App class no file holds, written from its callers: the locations of one location update (after MapLibre's LocationEngineResult).
package result;

import android.location.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult2 {
    private final List<Location> locations;

    public LocationResult2(List<Location> locations) {
        this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** the newest location, null when there is none */
    public Location getLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public Location getLastLocation() {
        return getLocation();
    }
}
