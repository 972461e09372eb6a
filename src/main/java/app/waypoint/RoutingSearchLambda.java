/*
 * Suspendable search steps that append waypoint matches for one query to a shared results list,
 * with one source per kind. Kind 0 adds a current-position entry, kind 1 a coordinate typed as
 * text, kind 2 matches from the GoalLoadState waypoints and kind 3 matches from its last
 * waypoints. create clones the receiver with the same list, state, query and kind but a new
 * completion, and invoke runs that clone's invokeSuspend at once. No branch suspends, so each call
 * finishes its append before returning Unit. Callers sharing one results list see every kind's
 * additions in the order the kinds are run.
 */
package app.waypoint;

import android.content.Context;

import api.ArrayListFactory;
import app.common.CoordinateParser;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.route.PositionType;
import app.route.Waypoint;
import kotlin.collections.EmptyList;
import app.stdlib.ResultUtils;
import kotlin.text.StringsKt;
import org.maplibre.android.geometry.LatLng;
import org.mibevel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RoutingSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ArrayList results;
    public final GoalLoadState state;
    public final int kind;

    public RoutingSearchLambda(ArrayList results, GoalLoadState state, String query, Continuation completion, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.kind = kind;
        this.results = results;
        this.state = state;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                String query0 = query;
                ArrayList results0 = results;
                GoalLoadState state0 = state;
                return new RoutingSearchLambda(results0, state0, query0, completion, 0);
            case 1:
                String query1 = query;
                ArrayList results1 = results;
                GoalLoadState state1 = state;
                return new RoutingSearchLambda(results1, state1, query1, completion, 1);
            case 2:
                String query2 = query;
                ArrayList results2 = results;
                GoalLoadState state2 = state;
                return new RoutingSearchLambda(results2, state2, query2, completion, 2);
            default:
                String query3 = query;
                ArrayList results3 = results;
                GoalLoadState state3 = state;
                return new RoutingSearchLambda(results3, state3, query3, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Continuation completion0 = (Continuation) obj2;
                RoutingSearchLambda instance0 = (RoutingSearchLambda) create((CoroutineScope) obj, completion0);
                Unit unitResult0 = Unit.INSTANCE;
                instance0.invokeSuspend(unitResult0);
                return unitResult0;
            case 1:
                Continuation completion1 = (Continuation) obj2;
                RoutingSearchLambda instance1 = (RoutingSearchLambda) create((CoroutineScope) obj, completion1);
                Unit unitResult1 = Unit.INSTANCE;
                instance1.invokeSuspend(unitResult1);
                return unitResult1;
            case 2:
                Continuation completion2 = (Continuation) obj2;
                RoutingSearchLambda instance2 = (RoutingSearchLambda) create((CoroutineScope) obj, completion2);
                Unit unitResult2 = Unit.INSTANCE;
                instance2.invokeSuspend(unitResult2);
                return unitResult2;
            default:
                Continuation completion3 = (Continuation) obj2;
                RoutingSearchLambda instance3 = (RoutingSearchLambda) create((CoroutineScope) obj, completion3);
                Unit unitResult3 = Unit.INSTANCE;
                instance3.invokeSuspend(unitResult3);
                return unitResult3;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                ResultUtils.throwOnFailure(value);
                ArrayList results0 = results;
                ArrayList added0 = new ArrayList();
                GoalLoadState state0 = state;
                String sapi0 = ((Context) state0.context).getString(R.string.RoutingRequestCurrentPosition);
                // The test asks whether the localized label contains the query, ignoring case, so
                // any substring of the label matches, and an empty query matches too. A match adds
                // one CURRENT_POSITION waypoint with 0.0 for both doubles and the label as its
                // text.
                if (StringsKt.contains(sapi0, query, true)) {
                    PositionType positionType0 = PositionType.CURRENT_POSITION;
                    Waypoint w0 = new Waypoint(positionType0, null, null, 0.0, 0.0, null, sapi0, 7166);
                    added0.add(w0);
                }
                // addAll appends after entries from earlier kinds; nothing already in results is
                // removed or deduplicated.
                results0.addAll(added0);
                Unit unitResult0 = Unit.INSTANCE;
                return unitResult0;
            case 1:
                ResultUtils.throwOnFailure(value);
                ArrayList results1 = results;
                String query1 = query;
                List list1;
                // A null result from parseLatLng leads to EmptyList, so nothing is appended for
                // text that does not parse.
                LatLng latLng1 = CoordinateParser.parseLatLng(query1);
                if (latLng1 != null) {
                    double lat1 = latLng1.b();
                    double lng1 = latLng1.c();
                    double lat1Copy = latLng1.b();
                    double lng1Copy = latLng1.c();
                    // The label uses the default locale with digit grouping and five decimals.
                    // Values 52.520008 and 13.404954 give "52.52001 / 13.40495" in an English
                    // locale and "52,52001 / 13,40495" in a German one.
                    String label1 = String.format(Locale.getDefault(), "%,.5f / %,.5f", Arrays.copyOf(new Object[]{lat1Copy, lng1Copy}, 2));
                    PositionType positionType1 = PositionType.COORDINATE;
                    Waypoint waypoint1 = new Waypoint(positionType1, null, null, lat1, lng1, null, label1, 6782);
                    list1 = ArrayListFactory.singletonList(waypoint1);
                } else {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    list1 = emptyList;
                }
                results1.addAll(list1);
                Unit unitResult1 = Unit.INSTANCE;
                return unitResult1;
            case 2:
                ResultUtils.throwOnFailure(value);
                ArrayList results2 = results;
                // The waypoints field must hold an ArrayList, or this cast throws
                // ClassCastException. The filter keeps the list's order.
                ArrayList waypoints = (ArrayList) state.waypoints;
                ArrayList filtered2 = new ArrayList();
                // Each element is cast to Waypoint and kept only when its matches(query) returns
                // true.
                for (Object element2 : waypoints) {
                    if (((Waypoint) element2).matches(query)) {
                        filtered2.add(element2);
                    }
                }
                results2.addAll(filtered2);
                Unit unitResult2 = Unit.INSTANCE;
                return unitResult2;
            default:
                ResultUtils.throwOnFailure(value);
                ArrayList results3 = results;
                // This is the same filter as kind 2, applied to lastWaypoints, so a waypoint
                // present in both lists is appended twice when both kinds run on one results list.
                ArrayList lastWaypoints = (ArrayList) state.lastWaypoints;
                ArrayList filtered3 = new ArrayList();
                for (Object element3 : lastWaypoints) {
                    if (((Waypoint) element3).matches(query)) {
                        filtered3.add(element3);
                    }
                }
                results3.addAll(filtered3);
                Unit unitResult3 = Unit.INSTANCE;
                return unitResult3;
        }
    }
}
