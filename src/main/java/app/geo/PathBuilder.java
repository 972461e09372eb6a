/*
 * A single growable list, entries, holds whatever kind of item the chosen constructor and methods
 * put in it. It can hold header name/value pairs that build into OkHttp Headers, vector path
 * nodes, LatLng points reduced to bounds, WorkManager constraint controllers combined into one
 * flow, or pricing phases parsed from JSON. mode is fixed at construction: 4 from the Trackers
 * constructor, 5 from the JSON one, and the given value otherwise. An instance must hold only one
 * kind of item, since each reader casts every element to its own type and throws on a mismatch.
 */
package app.geo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;

import app.coroutines5.DimensionUtils;
import app.log.ErrorHandler;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;

import flow.ChannelFactory;
import kotlinx.coroutines.flow.Flow;

import okhttp3.Headers;

import java.util.ArrayList;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkRequestConstraintController;
import h8.j_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.exceptions.InvalidLatLngBoundsException;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

import com.android.billingclient.api.ProductDetails;

import text.StringUtils;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.compose.ui.graphics.vector.PathNode;

import workflow.CombinedFlow;

public final class PathBuilder {
    /**
     * Read only by add and removeByName; in add, 1 selects OkHttp's own checks and any other value
     * selects validateHeader.
     */
    public final int mode;
    /**
     * For headers, the pairs are stored flat: a name at each even index and its value right after
     * it.
     */
    public final ArrayList entries;

    public PathBuilder(Trackers params) {
        this.mode = 4;
        params.getClass();
        Object contextObj = params.getContext();
        Object obj = params.getBatteryChargingTracker();
        Object obj2 = params.getBatteryNotLowTracker();
        Object obj3 = params.getNetworkStateTracker();
        Object obj4 = params.getStorageNotLowTracker();
        // Eight slots: seven controllers built from the trackers, with the four network ones
        // sharing the network state tracker, plus a network-request controller on Android P (API
        // 28) and later.
        ConstraintController[] controllers = new ConstraintController[8];
        controllers[0] = new BatteryChargingController((ConstraintTracker) obj);
        controllers[1] = new androidx.work.impl.constraints.controllers.BatteryNotLowController((BatteryNotLowTracker) obj2);
        controllers[2] = new androidx.work.impl.constraints.controllers.StorageNotLowController((ConstraintTracker) obj4);
        controllers[3] = new androidx.work.impl.constraints.controllers.NetworkConnectedController((ConstraintTracker) obj3);
        controllers[4] = new androidx.work.impl.constraints.controllers.NetworkUnmeteredController((ConstraintTracker) obj3);
        controllers[5] = new NetworkNotRoamingController((ConstraintTracker) obj3);
        controllers[6] = new NetworkMeteredController((ConstraintTracker) obj3);
        NetworkRequestConstraintController requestController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = (Context) contextObj;
            String tag = j_2.a;
            context.getClass();
            // getClass() turns a missing connectivity service into a NullPointerException here
            // rather than later.
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            requestController = new NetworkRequestConstraintController((ConnectivityManager) systemService, 1000L); // WorkManager's default request timeout
        } else {
            requestController = null;
        }
        controllers[7] = requestController;
        // filterNotNull drops the empty eighth slot below P, leaving seven controllers there and
        // eight otherwise; the cast relies on it returning an ArrayList.
        this.entries = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(controllers);
    }

    public final void add(String str, String str2) {
        switch (mode) {
            case 1:
                // Both arguments are null-checked first, so a null fails before either OkHttp
                // check runs.
                str.getClass();
                str2.getClass();
                new Headers.Builder().add(str, ""); // OkHttp's own name check
                new Headers.Builder().add(str, str2); // and its value check
                // Reached only if both checks passed, so a rejected pair never enters the list.
                addNormalized(str, str2);
                return;
            default:
                // If validateHeader returns normally, the pair is appended with its value trimmed.
                validateHeader(str, str2);
                appendUnchecked(str, str2);
                return;
        }
    }

    public final void appendUnchecked(String name, String value) {
        ArrayList arrayList = this.entries;
        arrayList.add(name);
        // String.trim strips leading and trailing chars up to code 32, so " a " is stored as "a";
        // the name is stored untrimmed.
        arrayList.add(value.trim());
    }

    public final void addNormalized(String name, String value) {
        // Unlike appendUnchecked, this null-checks both arguments before storing.
        name.getClass();
        value.getClass();
        ArrayList arrayList = this.entries;
        arrayList.add(name);
        arrayList.add(StringUtils.trim(value).toString());
    }

    public final Headers build() {
        // A zero-length array makes toArray allocate a String array of the right size.
        String[] elements = new String[0];
        ArrayList arrayList = this.entries;
        Headers.Builder headers = new Headers.Builder(); // OkHttp's builder takes the pairs as they are
        // Copies the flat pair list straight into the builder's list, so nothing is checked again.
        // Every entry must be a String, or toArray throws ArrayStoreException.
        headers.getNamesAndValues$okhttp().addAll(java.util.Arrays.asList((String[]) arrayList.toArray(elements)));
        return headers.build();
    }

    public final LatLngBounds toLatLngBounds() {
        ArrayList arrayList = this.entries;
        // Needs at least two points; with zero or one it throws InvalidLatLngBoundsException,
        // whose message includes the count.
        if (arrayList.size() >= 2) {
            // Each start value is the opposite extreme, so the first point replaces all four. For
            // points (10, 20) and (-5, 30), this gives north 10, south -5, east 30 and west 20.
            double south = 90.0;
            double west = Double.MAX_VALUE;
            double north = -90.0;
            double east = -Double.MAX_VALUE;
            // Every entry is cast to LatLng, so an entry of another type throws
            // ClassCastException.
            for (LatLng latLng : (ArrayList<LatLng>) arrayList) {
                double latitude = latLng.b();
                double longitude = latLng.c();
                south = Math.min(south, latitude);
                west = Math.min(west, longitude);
                north = Math.max(north, latitude);
                east = Math.max(east, longitude);
            }
            return new LatLngBounds(north, east, south, west);
        }
        throw new InvalidLatLngBoundsException(DimensionUtils.formatWithCount(arrayList.size(), "Cannot create a LatLngBounds from ", " items"));
    }

    public final void close() {
        // Each path method appends exactly one node, so the list keeps the nodes in call order.
        this.entries.add(PathNode.Close.INSTANCE);
    }

    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        // The six floats go to CurveTo in the same order: the first control point, the second
        // control point, then the end point.
        PathNode.CurveTo curveToNode = new PathNode.CurveTo(f, f2, f3, f4, f5, f6);
        this.entries.add(curveToNode);
    }

    public final void horizontalTo(float f) {
        PathNode.HorizontalTo horizontalToNode = new PathNode.HorizontalTo(f);
        this.entries.add(horizontalToNode);
    }

    public final void addPoint(LatLng latLng) {
        // getClass() rejects a null point at once instead of letting it reach toLatLngBounds.
        latLng.getClass();
        this.entries.add(latLng);
    }

    public final void quadTo(float f, float f2) {
        PathNode.ReflectiveQuadTo quadToNode = new PathNode.ReflectiveQuadTo(f, f2); // two-point quad: the reflective form
        this.entries.add(quadToNode);
    }

    public final void lineTo(float f, float f2) {
        PathNode.LineTo lineToNode = new PathNode.LineTo(f, f2);
        this.entries.add(lineToNode);
    }

    public final void moveTo(float f, float f2) {
        PathNode.MoveTo moveToNode = new PathNode.MoveTo(f, f2);
        this.entries.add(moveToNode);
    }

    public final void removeByName(String str) {
        switch (mode) {
            case 1:
                int index = 0;
                while (true) {
                    ArrayList arrayList = this.entries;
                    if (index < arrayList.size()) {
                        // Only even indexes are compared, as names and ignoring case; on a match,
                        // the name and the value after it are both removed.
                        if (str.equalsIgnoreCase((String) arrayList.get(index))) {
                            arrayList.remove(index);
                            arrayList.remove(index);
                            // Subtracting 2 cancels the += 2 below, so the index stays put and the
                            // pair that slid into this slot is checked too. For example, [A, 1, a,
                            // 2] with "a" removes both pairs and leaves the list empty.
                            index -= 2;
                        }
                        index += 2;
                    } else {
                        return;
                    }
                }
            default:
                int otherIndex = 0;
                while (true) {
                    ArrayList arrayList2 = this.entries;
                    if (otherIndex < arrayList2.size()) {
                        if (str.equalsIgnoreCase((String) arrayList2.get(otherIndex))) {
                            arrayList2.remove(otherIndex);
                            arrayList2.remove(otherIndex);
                            otherIndex -= 2;
                        }
                        otherIndex += 2;
                    } else {
                        return;
                    }
                }
        }
    }

    public final void set(String name, String value) {
        // Validation comes first, so an invalid pair is reported before the old pairs with that
        // name are removed; the new pair then replaces every old one.
        validateHeader(name, value);
        removeByName(name);
        appendUnchecked(name, value);
    }

    public final Flow filter(WorkSpec workSpec) {
        workSpec.getClass();
        ArrayList matching = new ArrayList();
        for (Object entry : this.entries) {
            // Every entry is cast to ConstraintController, so this only works on an instance built
            // from Trackers.
            if (((ConstraintController) entry).hasConstraint(workSpec)) {
                matching.add(entry);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (ConstraintController controller : (ArrayList<ConstraintController>) matching) {
            // Each kept controller gives one flow that tracks the spec's constraints.
            arrayList.add(controller.track(workSpec.constraints));
        }
        // When no controller matches, an empty Flow array is combined.
        Object[] array = ListUtils.toList(arrayList).toArray(new Flow[0]);
        Flow[] connectionArr = (Flow[]) array;
        return ChannelFactory.distinctUntilChanged(new CombinedFlow(connectionArr, 1));
    }

    public final void verticalTo(float f) {
        PathNode.VerticalTo verticalToNode = new PathNode.VerticalTo(f);
        this.entries.add(verticalToNode);
    }

    public PathBuilder(int mode) {
        this.mode = mode;
        // Here mode only sets the starting capacity: 20 for modes 1 and 2, 32 for mode 3, and the
        // ArrayList default otherwise. The list still grows beyond it.
        switch (mode) {
            case 1:
                this.entries = new ArrayList(20);
                return;
            case 2:
                this.entries = new ArrayList(20);
                return;
            case 3:
                this.entries = new ArrayList(32);
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public PathBuilder(JSONArray jSONArray) {
        this.mode = 5;
        ArrayList arrayList = new ArrayList();
        // A null array gives an empty list, and elements that are not JSON objects are skipped
        // because optJSONObject returns null for them.
        if (jSONArray != null) {
            for (int index = 0; index < jSONArray.length(); index++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(index);
                if (optJSONObject != null) {
                    arrayList.add(new ProductDetails.PricingPhase(optJSONObject));
                }
            }
        }
        this.entries = arrayList;
    }

    /**
     * Checks the name for null, then empty, then chars, then the value for null, then chars. It
     * stops at the first problem. Allowed chars are codes 33 to 126 in the name and 32 to 126 in
     * the value, so tab (9) or 'é' (233) is rejected in either part.
     */
    public static void validateHeader(String name, String value) {
        if (name == null) {
            ErrorHandler.illegalArgument("name == null");
        } else if (name.isEmpty()) {
            ErrorHandler.illegalArgument("name is empty");
        } else {
            int length = name.length();
            for (int index = 0; index < length; index++) {
                char charAt = name.charAt(index);
                if (charAt <= 32 || charAt >= 127) {
                    com.google.firebase.c_2.i("Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(charAt), Integer.valueOf(index), name});
                    return;
                }
            }
            if (value == null) {
                ErrorHandler.illegalArgument("value == null");
                return;
            }
            // For the value "a\tb", the loop stops at index 1 with code 9.
            int length2 = value.length();
            for (int index = 0; index < length2; index++) {
                char charAt2 = value.charAt(index);
                if (charAt2 <= 31 || charAt2 >= 127) {
                    com.google.firebase.c_2.i("Unexpected char %#04x at %d in header value: %s", new Object[]{Integer.valueOf(charAt2), Integer.valueOf(index), value});
                    return;
                }
            }
        }
    }
}
