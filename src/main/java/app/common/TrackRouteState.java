/*
 * Keeps the routing data of a recording: the profile, the route legs, the via point JSON and an
 * index list. The constructor reads the routing profile and the auto-reroute setting from
 * UserPrefs, then calls restoreFrom, where a non-blank stored profile overrides the preference.
 * getWaypointKeys turns this state into coordinate strings. It prefers the via point JSON, then
 * the first and last point of each leg, then the last known location.
 */
package app.common;

import api.ArrayListFactory;
import app.location.AltitudeLocationManager;
import app.persistence.UserPrefs;
import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Way2;
import app.routing2.RouteMatch;
import app.service.ServiceHelper;

import android.location.Location;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.c_2;
import org.mibevel.lib.ui.recorder.RecorderActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Route state of a recording session, restored from a saved way.
 */
public final class TrackRouteState
{
    public final RecorderActivity activity;
    public final LifecycleCoroutineScope lifecycleOwner;
    public String routingProfile;
    public List segments;
    public boolean hasViaPoints;
    public boolean hasSegments;
    public Object routeTags;
    public JsonArray viaPointsJson;
    public RouteMatch routeCache;
    public RoutePoint firstWaypoint;
    public final ServiceHelper preferenceHelper;
    public boolean routingEnabled;
    public Job routeState;
    public boolean wentBackwards;
    public boolean recording;

    public TrackRouteState(RecorderActivity activity, LifecycleCoroutineScope lifecycleOwner, Way2 route) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        UserPrefs.Companion prefsHolder = UserPrefs.holder;
        String profile = prefsHolder.k(activity).prefs.getString("routing_profile", "daily");
        // A null stored preference also falls back to daily.
        this.routingProfile = profile == null ? "daily": profile;
        this.routeTags = EmptyList.INSTANCE;
        this.preferenceHelper = new ServiceHelper(activity, 2);
        this.routingEnabled = prefsHolder.k(activity).isTbtAutoReroute();
        if(route != null){
            restoreFrom(route);
        }
    }

    public static final List getWaypointKeys(TrackRouteState routeState) {
        JsonArray jsonArray = routeState.viaPointsJson;
        List<String> strings = null;
        // A non-null via point JSON takes priority even when empty: its empty list is returned and
        // the fallbacks below are skipped.
        if (jsonArray != null) {
            strings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            Iterator iterator = ((Iterable)jsonArray).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object obj = iterator.next();
                    // Each element must itself be an array whose first two entries are numbers.
                    JsonArray coordinate = ((JsonElement)obj).getAsJsonArray();
                    strings.add(formatCoordinate(coordinate));
                    continue;
                }
                break;
            }
        }
        if (strings == null) {
            List<String> keys = new ArrayList<>();
            Iterable<? extends RouteLeg> segments = routeState.segments;
            if (segments != null) {
                Iterator<? extends RouteLeg> iterator1 = segments.iterator();
                while (true) {
                    if (iterator1.hasNext()) {
                        RouteLeg leg = iterator1.next();
                        {
                            // Stops after the first point that was added
                            Iterator<RoutePoint> iterator2 = leg.points.iterator();
                            while (true) {
                                if (iterator2.hasNext()) {
                                    RoutePoint point = iterator2.next();
                                    // ArrayList.add returns true, so each loop adds exactly one
                                    // point and stops. A leg without points adds nothing, and a
                                    // one-point leg adds its point twice.
                                    if (!keys.add(point.toCoordinateString())) {
                                        continue;
                                    }
                                    break;
                                }
                                break;
                            }
                            // Same from the end: adds the last point
                            ListIterator<RoutePoint> listIterator = leg.points.listIterator(leg.points.size());
                            while (true) {
                                if (listIterator.hasPrevious()) {
                                    RoutePoint point = listIterator.previous();
                                    if (!keys.add(point.toCoordinateString())) {
                                        continue;
                                    }
                                    break;
                                }
                                break;
                            }
                        }
                        continue;
                    }
                    break;
                }
            }
            // With no legs, or only empty legs, the last location of AltitudeLocationManager
            // becomes the single key; if there is none, the empty list is returned.
            if (keys.isEmpty()) {
                AltitudeLocationManager manager = AltitudeLocationManager.instance;
                LatLng last = null;
                final Location lastLocation = manager!= null? manager.lastLocation: null;
                if (lastLocation != null) {
                    last = new LatLng(lastLocation);
                    // Uses the same format as formatCoordinate, applied to the values of last.b()
                    // and last.c().
                    return ArrayListFactory.singletonList(String.format(Locale.US, "%.6f,%.6f", Arrays.copyOf(new Object[]{Double.valueOf(last.b()), Double.valueOf(last.c())}, 2)));
                }
            }
            return keys;
        }
        return strings;
    }

    /**
     * Formats the first two array values with six decimals in the US locale, so the decimal mark
     * is always a dot and cannot clash with the comma separator. For example, [52.52, 13.405]
     * gives 52.520000,13.405000.
     */
    public static String formatCoordinate(JsonArray coordinate) {
        return String.format(Locale.US, "%.6f,%.6f", Arrays.copyOf(new Object[]{Double.valueOf(coordinate.get(0).getAsDouble()), Double.valueOf(coordinate.get(1).getAsDouble())}, 2));
    }

    public final void restoreFrom(Way2 route)
    {
        List empty = EmptyList.INSTANCE;
        // A blank stored profile keeps the one taken from the preferences.
        if (!StringsKt.isBlank(route.routingProfile)) {
            routingProfile = route.routingProfile;
        }

        segments = route.segments;
        if (segments != null) {
            // firstWaypoint is set only when a first leg exists; otherwise it keeps its previous
            // value.
            RouteLeg routeLeg = (RouteLeg)CollectionsKt.firstOrNull(segments);
            if (routeLeg != null) {
                firstWaypoint = (RoutePoint)CollectionsKt.firstOrNull(routeLeg.points);
            }
        }
        // Round trips start with hasViaPoints set and hasSegments cleared; the tag count check
        // below can set hasSegments again.
        hasViaPoints = route.isRoundtripFlag();
        hasSegments = !route.isRoundtripFlag();

        // Parse stored via indices
        try {
            JsonArray viaJson = JsonParser.parseString(route.viaIndices).getAsJsonArray();
            Iterable<JsonElement> iterable = viaJson;
            List<Integer> overviewIndices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaJson, 10));
            for (JsonElement obj : iterable) {
                int index = obj.getAsInt();
                overviewIndices.add(Integer.valueOf(index));
            }
            routeTags = (List) overviewIndices;
        } catch (Exception ignored) {
            // Any parse failure leaves routeTags empty, so the fallback below runs.
            routeTags = empty;
        }

        // Fallback: first and last point index of each segment
        if (((List)routeTags).isEmpty()) {
            if (this.segments != null) {
                List<Integer> fallbackList = new ArrayList();
                // counter runs across all legs as a global point index. For example, legs of 3 and
                // 4 points give 0, 2, 3, 6. An empty leg adds counter+1 followed by counter.
                int counter = -1;
                for (RouteLeg seg : (Iterable<? extends RouteLeg>)this.segments) {
                    ++counter;
                    fallbackList.add(Integer.valueOf(counter));
                    counter += seg.points.size() - 1;
                    fallbackList.add(Integer.valueOf(counter));
                }
                empty = (List)fallbackList;
            }
            // Without legs, routeTags ends up as the empty list.
            routeTags = (List)empty;
        }

        // Two or fewer tags, meaning one leg's start and end or nothing, mark the route as
        // segments even for a round trip.
        if (((((List)routeTags).size()) <= 2)) {
            hasSegments = true;
        }

        JsonArray viaPts = null;
        try {
            viaPts = JsonParser.parseString(route.viaPoints).getAsJsonArray();
        } catch (Exception ignored) {
        }
        // An unparsable via point string leaves viaPointsJson null, which makes getWaypointKeys
        // fall back to the legs.
        viaPointsJson = viaPts;
        // Each restore starts with a fresh RouteMatch.
        routeCache = new RouteMatch();
    }
}
