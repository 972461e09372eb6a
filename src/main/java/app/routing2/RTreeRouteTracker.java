/*
 * Adds an RTree field and a Job field to RouteTrackerBase, and provides a static nearest-segment
 * search. The search takes entries whose value is an Integer segment index and whose geometry is a
 * Line. It keeps the projection with the smallest distance and reports it as a RouteMatch.
 */
package app.routing2;

import app.common.RouteUtils;

import com.github.davidmoten.rtree.Entry;
import com.github.davidmoten.rtree.RTree;
import com.github.davidmoten.rtree.geometry.Line;

import kotlinx.coroutines.Job;

import java.util.List;

import org.maplibre.android.geometry.LatLng;

public final class RTreeRouteTracker extends RouteTrackerBase {
    public Job routeGeometry;
    public RTree spatialIndex;

    public RTreeRouteTracker(kotlinx.coroutines.CoroutineScope scope) {
        // The scope argument is not stored; only lastIndex is set, to -1.
        lastIndex = -1;
    }

    // Picks the segment entry closest to the given position; the index points past the
    // segment start unless the projection falls exactly on it
    public static RouteMatch findNearestMatch(List list, LatLng latLng) {
        // Starting at Double.MAX_VALUE lets the first entry always win. An empty list returns
        // index -1, distance MAX_VALUE and a null point.
        double minDistance = Double.MAX_VALUE;
        int index = -1;
        LatLng nearest = null;
        for (Entry entry : (List<Entry>) list) {
            Integer segmentIndex = (Integer) entry.value();
            Line line = (Line) entry.geometry();
            LatLng projected = RouteUtils.Companion.projectPointOntoSegment(line.x1(), line.y1(), line.x2(), line.y2(), latLng);
            double distance = latLng.distanceTo(projected);
            // The strict comparison keeps the earlier entry when two entries are equally close.
            if (distance < minDistance) {
                // Line x values are used as latitude and y values as longitude when building the
                // LatLng.
                if (projected.equals(new LatLng(line.x1(), line.y1()))) {
                    index = segmentIndex.intValue();
                } else {
                    index = segmentIndex.intValue() + 1;
                }
                nearest = projected;
                minDistance = distance;
            }
        }
        return new RouteMatch(index, minDistance, nearest);
    }
}
