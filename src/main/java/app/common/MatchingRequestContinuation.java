/*
 * Runs one of three suspend bodies, chosen by mode; invoke builds a fresh instance through create
 * and runs its body at once. Mode 0 takes a MatchingState's route and merges it into one leg,
 * which it may reverse. It splits that leg at the via indices, downsamples the pieces and encodes
 * the result as a polyline. It then starts RestService with that path, a title and a GPS
 * precision. Mode 1 reads Way2 objects from a cursor, from an offset up to a limit, and closes the
 * cursor; any other mode builds start and end map markers for a single-leg way.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.routing2.GeoPoint;
import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Way2;
import app.util.AppLogger;
import json.JsonUtilsKt;
import kotlin.ranges.IntRange;
import app.util.ListUtils;
import app.util.MathUtils;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.mibevel.R;
import org.mibevel.lib.data.rest.service.RestService;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MatchingRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: send a matching request, 1: read ways from a cursor, 2: collect the map markers of a way
    public final int mode;
    /**
     * Per mode: the MatchingState to send, the Integer row offset (may be null), or the Way2 whose
     * markers are built.
     */
    public final Object subject;
    /**
     * Per mode: the Context used for strings and to start RestService, the Cursor to read, or the
     * map view that creates the markers.
     */
    public final Object source;
    /**
     * Per mode: the request title (null derives it from the route title), the Integer row limit
     * (null for no limit), or the Integer passed on to parseWaypointMarkers.
     */
    public final Object option;
    /**
     * Per mode: reverse the route before sending, read each row fully through readFromCursor, or
     * the flag passed on to parseWaypointMarkers.
     */
    public final boolean flag;

    /**
     * Shortcut for mode 1; the arguments come in a different order from the fields, and the limit
     * goes into option.
     */
    public MatchingRequestContinuation(Integer offset,
                                       Cursor cursor,
                                       boolean readFull,
                                       Integer limit,
                                       Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.subject = offset;
        this.source = cursor;
        this.flag = readFull;
        this.option = limit;
    }

    /**
     * General form, used for modes 0 and 2; any mode other than 0 or 1 behaves as mode 2.
     */
    public MatchingRequestContinuation(int mode,
                                       Object subject,
                                       Object source,
                                       Object option,
                                       Continuation continuation,
                                       boolean flag) {
        super(2, continuation);
        this.mode = mode;
        this.subject = subject;
        this.source = source;
        this.option = option;
        this.flag = flag;
    }

    /**
     * Ignores value and copies the captured fields into a new instance bound to the given
     * continuation. Each field is cast to the type its mode expects, so a field of the wrong type
     * fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new MatchingRequestContinuation(0, (MatchingState) this.subject, (Context) this.source, (String) this.option, continuation, flag);
            case 1: {
                Integer offset = (Integer) this.subject;
                Cursor cursor = (Cursor) this.source;
                Integer limit = (Integer) this.option;
                return new MatchingRequestContinuation(offset, cursor, flag, limit, continuation);
            }
            default:
                return new MatchingRequestContinuation(2, (Way2) this.subject, (MibevelMapView) this.source, (Integer) this.option, continuation, flag);
        }
    }

    /**
     * Builds a fresh instance with create and runs its body straight away, with Unit as the
     * previous result.
     */
    @Override
    public final Object invoke(Object pStub, Object pContinuation) {
        int currentMode = mode;
        CoroutineScope scope = (CoroutineScope) pStub;
        Continuation continuation = (Continuation) pContinuation;
        switch (currentMode) {
            case 0: {
                // Mode 0 drops the body's result and reports Unit; modes 1 and 2 return the list
                // their body builds.
                MatchingRequestContinuation request = (MatchingRequestContinuation) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                request.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((MatchingRequestContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MatchingRequestContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure; every mode does this
                // before its work.
                ResultKt.throwOnFailure(result);
                MatchingState matchingState = (MatchingState) this.subject;
                Way2 route = matchingState.route;
                if (route != null) {
                    // Build and add matching request for pending route
                    Context context = (Context) this.source;
                    String title = (String) this.option;
                    String description = context.getString(R.string.MatchingDescriptionExtensionCopy);
                    boolean isReverse = this.flag;
                    // A derived title gets the description string appended once. A reversed route,
                    // or a title that already ends with that string (case-sensitive), keeps the
                    // route title unchanged.
                    if (title == null) {
                        if (isReverse || StringsKt.endsWith(route.title, description, false)) {
                            title = route.title;
                        } else {
                            title = route.title + ' ' + description;
                        }
                    }

                    Way2 way = matchingState.route;
                    if (way != null) {
                        List segments = way.segments;
                        // Only a segment list that exists but is empty is decoded from the stored
                        // way data; a null list skips decoding and leaves geom null, so nothing is
                        // sent.
                        if (segments != null && segments.isEmpty()) {
                            Way2 way2 = matchingState.route;
                            if (way2 != null) {
                                way2.decodeWayData();
                            }
                        }
                    }

                    Way2 way3 = matchingState.route;
                    List segments;
                    String geom;
                    if (way3 != null && (segments = way3.segments) != null) {
                        // All segments merge into one leg, so the whole route is a single point
                        // list; reversing that list flips the direction before any split.
                        RouteLeg routeLeg = RouteUtils.Companion.mergeSegments(segments);
                        if (isReverse) {
                            List points = routeLeg.points;
                            Collections.reverse(points);
                            routeLeg.points = points;
                        }

                        int[] indicies = matchingState.viaIndicies;
                        RouteLeg matchingLeg;
                        // Without via indices the whole leg is just downsampled, and viaIndicies
                        // stays empty.
                        if (indicies.length == 0) {
                            matchingLeg = RouteUtils.Companion.downsamplePath(routeLeg);
                        } else {
                            // Split the route into one leg per pair of neighbouring via indices
                            ArrayList<RouteLeg> legs = new ArrayList<>();
                            split: {
                                if (indicies.length != 0) {
                                    List points = routeLeg.points;
                                    for (int index : indicies) {
                                        // Every index must lie in 0..size-1; one bad index logs
                                        // them all and falls back to the unsplit leg.
                                        if (index < 0 || index > points.size() - 1) {
                                            AppLogger.log.error("Invalid via indices: " + Arrays.toString(indicies));
                                            legs.add(routeLeg);
                                            break split;
                                        }
                                    }
                                    int length = indicies.length;
                                    // Each leg is the inclusive slice between two neighbouring
                                    // indices, so a boundary point appears in both legs: indices
                                    // [0, 10, 25] give points 0..10 and 10..25.
                                    for (int i = 1; i < length; i++) {
                                        RouteLeg leg = new RouteLeg(null, null, null, null, 63);
                                        List slice = kotlin.collections.CollectionsKt.slice(points, new IntRange(indicies[i - 1], indicies[i]));
                                        leg.points = new ArrayList<>(slice);
                                        legs.add(leg);
                                    }
                                } else {
                                    AppLogger.log.error("Cannot parse via indices");
                                    legs.add(routeLeg);
                                }
                            }
                            // A single leg is the fallback case; it is downsampled whole, and
                            // viaIndicies keeps its old values.
                            if (legs.size() == 1) {
                                matchingLeg = RouteUtils.Companion.downsamplePath((RouteLeg) ListUtils.first(legs));
                            } else {
                                // Each leg is downsampled on its own so the split points survive.
                                // offsets records where each leg starts in the merged list:
                                // simplified sizes 4 and 6 give [0, 4, 10], and the last entry is
                                // the total point count.
                                ArrayList<RouteLeg> simplifiedLegs = new ArrayList<>();
                                ArrayList<Integer> offsets = new ArrayList<>();
                                offsets.add(Integer.valueOf(0));
                                for (RouteLeg leg : legs) {
                                    RouteLeg simplified = RouteUtils.Companion.downsamplePath(leg);
                                    int offset = ((Number) ListUtils.last(offsets)).intValue();
                                    offsets.add(Integer.valueOf(simplified.points.size() + offset));
                                    simplifiedLegs.add(simplified);
                                }
                                if (simplifiedLegs.size() == 1) {
                                    matchingLeg = (RouteLeg) ListUtils.first(simplifiedLegs);
                                } else {
                                    // Points are joined in leg order and shared boundary points
                                    // are not removed, so the offsets, which count them twice,
                                    // still match the merged list.
                                    LinkedList mergedPoints = new LinkedList<>();
                                    for (RouteLeg leg : simplifiedLegs) {
                                        mergedPoints.addAll(leg.points);
                                    }
                                    matchingLeg = new RouteLeg(null, null, null, null, 63);
                                    matchingLeg.points = mergedPoints;
                                }
                                // From here the via indices sent with the request point into the
                                // downsampled path instead of the original one.
                                matchingState.viaIndicies = ListUtils.toIntArray(offsets);
                            }
                        }
                        geom = RouteUtils.Companion.encodePolyline(matchingLeg);
                    } else {
                        geom = null;
                    }

                    if (geom != null) {
                        // Precision is the accuracy plus 5, kept within 8..20, or 15 when the
                        // accuracy is 0 or below. Accuracy 2 gives 8, 10 gives 15 and 30 gives 20.
                        double gpsAccuracy = route.accuracy;
                        double gpsPrecision;
                        if (gpsAccuracy > 0.0) {
                            double widened = gpsAccuracy + 5.0;
                            gpsPrecision = 8.0;
                            if (!(widened < 8.0)) {
                                gpsPrecision = Math.min(widened, 20.0);
                            }
                        } else {
                            gpsPrecision = 15.0;
                        }
                        int _private = route.privateWay;
                        int[] _via = matchingState.viaIndicies;
                        String _action = matchingState.actionName;

                        // matchingBeta is always 5, and action carries the state's per-instance
                        // actionName.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putInt("privateWay", _private);
                        bundle.putDouble("gpsPrecision", gpsPrecision);
                        bundle.putDouble("matchingBeta", 5.0);
                        bundle.putString("geom", geom);
                        bundle.putIntArray("viaIndices", _via);
                        bundle.putString("action", _action);

                        Intent service = new Intent(context, RestService.class);
                        // methodeId 7 picks the operation the service runs; the bundle's values
                        // travel as extras on the same intent.
                        service.putExtra("methodeId", 7);
                        service.putExtras(bundle);
                        context.startService(service);
                    } else {
                        AppLogger.log.error("Cannot get geom");
                    }
                } else {
                    AppLogger.log.error("Cannot send matching request, way object is null!");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Cursor cursor = (Cursor) this.source;
                ResultKt.throwOnFailure(result);
                ArrayList list = new ArrayList<>();
                Integer offset = (Integer) this.subject;
                // Moving to start - 1 makes the first moveToNext land on row start; a null offset,
                // or one of 0 or below, reads on from the cursor's current position.
                if (offset != null) {
                    int start = offset.intValue();
                    if (start > 0) {
                        cursor.moveToPosition(start - 1);
                    }
                }
                int count = 0;
                while (cursor.moveToNext()) {
                    Way2 way = new Way2(0);
                    // A full read takes every column through readFromCursor. Otherwise only
                    // columns 0 to 12 are read by position, with duration at 7 and wayType at 6,
                    // so the query's column order must match.
                    if (this.flag) {
                        way.readFromCursor(cursor);
                    } else {
                        way.localId = cursor.getLong(0);
                        way.serverId = cursor.getLong(1);
                        way.title = cursor.getString(2);
                        way.crdate = cursor.getLong(3);
                        way.tstamp = cursor.getLong(4);
                        way.distance = cursor.getDouble(5);
                        way.duration = cursor.getLong(7);
                        way.wayType = cursor.getInt(6);
                        way.uuid = cursor.getString(8);
                        way.privateWay = cursor.getInt(9);
                        way.state = cursor.getInt(10);
                        way.syncTime = cursor.getLong(11);
                        way.flags = cursor.getInt(12);
                    }
                    list.add(way);
                    count++;
                    Integer limit = (Integer) this.option;
                    // count is 1 after the first row, so a limit of 0 or below never matches and
                    // every row is read; limit 3 stops after the third row.
                    if (limit == null || count != limit.intValue()) {
                        continue;
                    }
                    // Limit reached, end the loop
                    cursor.moveToLast();
                }
                // The cursor is closed here, so callers must not use it after this body has run.
                cursor.close();
                return list;
            }
            default: {
                MibevelMapView mapView = (MibevelMapView) this.source;
                ResultKt.throwOnFailure(result);
                ArrayList list = new ArrayList<>();
                Way2 way = (Way2) this.subject;
                // viaPoints is parsed as a JSON array of coordinate arrays; the first entry gives
                // the start point and the last entry the end point.
                JsonArray stops = JsonParser.parseString(way.viaPoints).getAsJsonArray();
                List segments = way.segments;
                // Markers are built only for a way with exactly one leg; any other segment count
                // returns an empty list.
                if (segments.size() == 1) {
                    RouteLeg leg = (RouteLeg) segments.get(0);
                    int size = stops.size();
                    // A way that is not recorded gets its markers straight from the via point
                    // JSON; a recorded one gets a start marker, and an end marker only if its
                    // track is open.
                    if (!way.isRecorded()) {
                        list.addAll(mapView.parseWaypointMarkers(way.viaPoints, (Integer) this.option, this.flag));
                    } else {
                        // A recorded way needs at least one stop and at least one leg point, since
                        // the first and last entries are read without a check.
                        JsonArray lastStop = stops.get(size - 1).getAsJsonArray();
                        GeoPoint endPoint = JsonUtilsKt.parsePoint(lastStop, false);
                        JsonArray firstStop = stops.get(0).getAsJsonArray();
                        list.add(mapView.createMarker(leg, JsonUtilsKt.parsePoint(firstStop, false)));
                        if (!way.isRecorded()) {
                            list.add(mapView.createMarker(leg, endPoint));
                        } else {
                            List points = leg.points;
                            // The coordinates are compared exactly, so a track counts as closed
                            // only when its last point equals its first.
                            RoutePoint first = (RoutePoint) points.get(0);
                            RoutePoint last = (RoutePoint) points.get(points.size() - 1);
                            // Only add an end marker if the track is not closed
                            if (first.longitude != last.longitude || first.latitude != last.latitude) {
                                list.add(mapView.createMarker(leg, endPoint));
                            }
                        }
                    }
                }
                return list;
            }
        }
    }
}
