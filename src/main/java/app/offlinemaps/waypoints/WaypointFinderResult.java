/*
 * Outcome of a place search: a waypoint list that the constructor checks is non-null and an
 * optional error, with equality and hashing over both.
 */
package app.offlinemaps.waypoints;

import java.util.List;

public final class WaypointFinderResult {
    public final WaypointError error;
    public final List waypoints;

    /**
     * Mask bit 1 replaces the list with ib.t_2.a, and bit 2 forces the error to null. So (null,
     * null, 3) gives that default list with no error, and (null, err, 1) keeps err.
     */
    public WaypointFinderResult(List list, WaypointError waypointError, int i) {
        List list2 = list;
        list2 = (i & 1) != 0 ? ib.t_2.a : list2;
        waypointError = (i & 2) != 0 ? null : waypointError;
        list2.getClass();
        this.waypoints = list2;
        this.error = waypointError;
    }

    /** The found places under the name location2.ActionSuspendLambda 0 reads them by. */
    public final List getResults() {
        return this.waypoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaypointFinderResult)) {
            return false;
        }
        WaypointFinderResult waypointFinderResult = (WaypointFinderResult) obj;
        if (!this.waypoints.equals(waypointFinderResult.waypoints) || this.error != waypointFinderResult.error) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.waypoints.hashCode() * 31;
        WaypointError waypointError = this.error;
        // A null error contributes 0, so results that differ only in a null error versus none hash
        // alike.
        return hashCode + (waypointError == null ? 0 : waypointError.hashCode());
    }

    @Override
    public final String toString() {
        // The list is labelled waypointList in the text, not waypoints.
        return "WaypointFinderResult(waypointList=" + this.waypoints + ", error=" + this.error + ")";
    }
}
