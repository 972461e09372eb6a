/*
 * A two-argument suspend lambda over one Way2 that does one of three jobs chosen by kind. One job
 * decodes the route in place. Another turns the surfaces JSON into a WaySurfaceEstimationData. The
 * third builds a warning list from the warnings JSON and from travel modes found in
 * routeInstructions. create makes a fresh instance with the same route and kind, bound to the
 * given continuation, and invoke runs that instance's invokeSuspend straight away. None of the
 * jobs has a suspension point, so each runs to completion within a single invokeSuspend call.
 */
package app.data;

import app.common.WaySurfaceType;
import app.common.TravelMode;
import app.common.WayAttributeType;
import app.common.WaySurfaceData;
import app.common.WaySurfaceEstimationData;
import app.common.WaySurfaceIndexRange;
import app.common.WayWarningType;

import app.preview.DescendingScoreComparator;
import app.preview.WarningFactory;

import app.route.RouteLeg;
import app.route.Way2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ib.m_2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import v6.Strings;

public final class RouteParsingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the task: 0 decodes the way data, 1 parses the surfaces, otherwise the warnings
    public final int kind;
    /**
     * The Way2 whose surfaces, warnings, routeInstructions and segments are read, and which kind 0
     * decodes.
     */
    public final Way2 route;

    public RouteParsingLambda(Way2 way2, Continuation continuation, int i) {
        // Arity 2 matches Function2: the scope and the continuation passed to invoke.
        super(2, continuation);
        this.kind = i;
        this.route = way2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        if (i == 0) {
            return new RouteParsingLambda(this.route, continuation, 0);
        }
        if (i == 1) {
            return new RouteParsingLambda(this.route, continuation, 1);
        }
        // Any kind other than 0 or 1 is rebuilt as 2, which still reaches the default branch of
        // invokeSuspend.
        return new RouteParsingLambda(this.route, continuation, 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        if (i == 0) {
            RouteParsingLambda routeParsingLambda = (RouteParsingLambda) create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            // For kind 0 the return value of invokeSuspend is discarded and Unit is returned; the
            // other kinds return what invokeSuspend produces.
            routeParsingLambda.invokeSuspend(unit);
            return unit;
        }
        if (i == 1) {
            return ((RouteParsingLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((RouteParsingLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JsonElement parseString;
        switch (this.kind) {
            case 0:
                // Rethrows if obj carries a failed Result; the other two branches do not make this
                // check.
                ResultKt.throwOnFailure(obj);
                this.route.decodeWayData();
                return Unit.INSTANCE;
            case 1:
                // Parsed surface entries are appended to the list that Strings.toArrayList builds
                // from obj.
                ArrayList arrayListPlus2 = Strings.toArrayList(obj);
                Way2 way2 = this.route;
                // A blank surfaces string gives null. Gson throws if the text is not a JSON
                // object.
                if (!StringsKt.isBlank(way2.surfaces)) {
                    parseString = JsonParser.parseString(way2.surfaces);
                    JsonObject jsonObjectAsJsonObject = parseString.getAsJsonObject();
                    // paved and unpaved fall back to -1 when their key is absent. For example,
                    // {"paved":0.8} yields 0.8 and -1.
                    float asFloat = (!jsonObjectAsJsonObject.has("paved") || (parseString = jsonObjectAsJsonObject.get("paved")) == null) ? -1.0f : parseString.getAsFloat();
                    float asFloat2 = (jsonObjectAsJsonObject.has("unpaved") && (parseString = jsonObjectAsJsonObject.get("unpaved")) != null) ? parseString.getAsFloat() : -1.0f;
                    parseString = jsonObjectAsJsonObject.get("surfacesArray");
                    // Without surfacesArray the result is null, even when paved or unpaved are
                    // present.
                    if (parseString != null) {
                        JsonArray asJsonArray = parseString.getAsJsonArray();
                        if (asJsonArray != null) {
                            for (JsonElement jsonElement : asJsonArray) {
                                JsonObject jsonObjectAsJsonObject2 = jsonElement.getAsJsonObject();
                                // Names match case-insensitively; an entry whose value matches no
                                // WaySurfaceType is dropped along with its indices.
                                String asString = jsonObjectAsJsonObject2.get("value").getAsString();
                                if (asString == null) {
                                    asString = "";
                                }
                                WaySurfaceType surfaceType2 = null;
                                // Takes the first WaySurfaceType whose surface name equals the
                                // value, ignoring case.
                                for (WaySurfaceType surfaceType22 : WaySurfaceType.values()) {
                                    if (asString.equalsIgnoreCase(surfaceType22.getSurfaceName())) {
                                        surfaceType2 = surfaceType22;
                                        break;
                                    }
                                }
                                if (surfaceType2 != null) {
                                    ArrayList arrayList = new ArrayList();
                                    // indices is an array of index pairs, and only two-element
                                    // entries become ranges. For example, [[0,12],[12,30,1]] gives
                                    // the single range 0 to 12.
                                    Iterable<JsonElement> iterableAsJsonArray = jsonObjectAsJsonObject2.get("indices").getAsJsonArray();
                                    for (JsonElement jsonElement2 : iterableAsJsonArray) {
                                        JsonArray asJsonArray2 = jsonElement2.getAsJsonArray();
                                        if (asJsonArray2.size() == 2) {
                                            arrayList.add(new WaySurfaceIndexRange(asJsonArray2.get(0).getAsInt(), asJsonArray2.get(1).getAsInt()));
                                        }
                                    }
                                    // percentile and length default to -1 when missing.
                                    double asDouble = jsonObjectAsJsonObject2.has("percentile") ? jsonObjectAsJsonObject2.get("percentile").getAsDouble() : -1.0d;
                                    double asDouble2 = jsonObjectAsJsonObject2.has("length") ? jsonObjectAsJsonObject2.get("length").getAsDouble() : -1.0d;
                                    arrayListPlus2.add(new WaySurfaceData(surfaceType2, asDouble, asDouble2, arrayList));
                                }
                            }
                            // The entries, passed with DescendingScoreComparator through m_2.J0,
                            // are bundled with the paved and unpaved values.
                            return new WaySurfaceEstimationData(m_2.J0(arrayListPlus2, new DescendingScoreComparator()), asFloat, asFloat2);
                        }
                    }
                }
                return null;
            default:
                // Warnings from both sources below are appended to the list that
                // Strings.toArrayList builds from obj.
                ArrayList arrayListPlus3 = Strings.toArrayList(obj);
                Way2 way22 = this.route;
                if (!StringsKt.isBlank(way22.warnings)) {
                    // When warnings is not blank, it must be an object holding warningsArray.
                    Iterable<JsonElement> iterableAsJsonArray3 = JsonParser.parseString(way22.warnings).getAsJsonObject().get("warningsArray").getAsJsonArray();
                    for (JsonElement jsonElement3 : iterableAsJsonArray3) {
                        JsonObject jsonObjectAsJsonObject3 = jsonElement3.getAsJsonObject();
                        String asString2 = jsonObjectAsJsonObject3.get("value").getAsString();
                        if (asString2 == null) {
                            asString2 = "";
                        }
                        WayWarningType wayWarningType = null;
                        for (WayWarningType wayWarningType2 : WayWarningType.getEntries()) {
                            if (asString2.equalsIgnoreCase(wayWarningType2.getWarningName())) {
                                wayWarningType = wayWarningType2;
                                break;
                            }
                        }
                        // An entry whose value matches no WayWarningType is skipped along with all
                        // of its indices.
                        if (wayWarningType != null) {
                            // A missing reason is compared as an empty string. Any reason that
                            // matches no WayAttributeType ends up as DEFAULT.
                            String asString3 = jsonObjectAsJsonObject3.has("reason") ? jsonObjectAsJsonObject3.get("reason").getAsString() : "";
                            WayAttributeType wayAttributeType = null;
                            for (WayAttributeType wayAttributeType2 : WayAttributeType.getEntries()) {
                                if (asString3.equalsIgnoreCase(wayAttributeType2.getValue())) {
                                    wayAttributeType = wayAttributeType2;
                                    break;
                                }
                            }
                            if (wayAttributeType == null) {
                                wayAttributeType = WayAttributeType.DEFAULT;
                            }
                            Iterable<JsonElement> iterableAsJsonArray4 = jsonObjectAsJsonObject3.get("indices").getAsJsonArray();
                            for (JsonElement jsonElement4 : iterableAsJsonArray4) {
                                JsonArray asJsonArray3 = jsonElement4.getAsJsonArray();
                                // Each two-element index pair yields one warning, and it goes
                                // through addDistinctWarning rather than a plain add.
                                if (asJsonArray3.size() == 2) {
                                    WarningFactory.addDistinctWarning(arrayListPlus3, WarningFactory.createWarning(wayWarningType, asJsonArray3.get(0).getAsInt(), asJsonArray3.get(1).getAsInt(), way22, wayAttributeType));
                                }
                            }
                        }
                    }
                }
                // Second source: each row of routeInstructions is an array whose element 8, when
                // the row has more than eight elements, is a travel-mode code and whose element 3
                // is used as a point index.
                if (!StringsKt.isBlank(way22.routeInstructions)) {
                    JsonArray asJsonArray4 = JsonParser.parseString(way22.routeInstructions).getAsJsonArray();
                    for (int i = 0; i < asJsonArray4.size(); i++) {
                        JsonArray asJsonArray5 = asJsonArray4.get(i).getAsJsonArray();
                        Integer numValueOf = asJsonArray5.size() > 8 ? Integer.valueOf(asJsonArray5.get(8).getAsInt()) : null;
                        if (numValueOf != null) {
                            int iIntValue = numValueOf.intValue();
                            TravelMode travelMode = null;
                            // A code that matches no TravelMode value leaves travelMode null, and
                            // the row is skipped.
                            for (TravelMode travelMode2 : TravelMode.values()) {
                                if (travelMode2.getValue() == iIntValue) {
                                    travelMode = travelMode2;
                                    break;
                                }
                            }
                            if (travelMode != null) {
                                WayWarningType wayWarningType3;
                                // Only the pushing, ferry and steps modes produce a warning. Every
                                // other mode maps to null and adds nothing.
                                switch (travelMode) {
                                    case TRAVEL_MODE_V4_PUSHING:
                                        wayWarningType3 = WayWarningType.BIKE_PUSHING;
                                        break;
                                    case TRAVEL_MODE_V4_FERRY:
                                        wayWarningType3 = WayWarningType.FERRY;
                                        break;
                                    case TRAVEL_MODE_V4_STEPS:
                                        wayWarningType3 = WayWarningType.STEPS;
                                        break;
                                    default:
                                        wayWarningType3 = null;
                                        break;
                                }
                                if (wayWarningType3 != null) {
                                    JsonArray asJsonArray6 = asJsonArray4.get(i).getAsJsonArray();
                                    // The warning starts at element 3 of the row whose mode
                                    // triggered it.
                                    int asInt = asJsonArray6.get(3).getAsInt();
                                    int i2 = i + 1;
                                    // This path runs only when the next row is not the last one,
                                    // since the walk below always stops at the last row.
                                    if (i2 < asJsonArray4.size() - 1) {
                                        // Extend the warning over the following instructions with the same travel mode
                                        JsonArray asJsonArray7 = asJsonArray4.get(i2).getAsJsonArray();
                                        Integer num = asJsonArray7.size() > 8 ? Integer.valueOf(asJsonArray7.get(8).getAsInt()) : null;
                                        // Example with five rows, where rows 1 and 2 are ferry and
                                        // row 3 is walking. Starting from i=1, i2 goes from 2 to
                                        // 3, the mode at row 3 differs, and the warning ends at
                                        // row 3's element 3. If row 3 were ferry too, i2 would
                                        // reach 4, the last row, and stop there.
                                        while (num != null && num.intValue() == iIntValue) {
                                            i2++;
                                            if (i2 >= asJsonArray4.size() - 1) {
                                                break;
                                            }
                                            asJsonArray7 = asJsonArray4.get(i2).getAsJsonArray();
                                            num = asJsonArray7.size() > 8 ? Integer.valueOf(asJsonArray7.get(8).getAsInt()) : null;
                                        }
                                        JsonArray asJsonArray8 = asJsonArray4.get(i2).getAsJsonArray();
                                        WarningFactory.addDistinctWarning(arrayListPlus3, WarningFactory.createWarning(wayWarningType3, asInt, asJsonArray8.get(3).getAsInt(), way22, WayAttributeType.DEFAULT));
                                        // Together with the loop's i++, the next pass starts at
                                        // i2. The row that ended the run is then checked as a
                                        // possible new warning.
                                        i = i2 - 1;
                                        continue;
                                    }
                                    // When the triggering row is the last or next-to-last, the
                                    // warning runs to the final point index, which is the point
                                    // count of the RouteLeg that m_2.t0 returns from segments,
                                    // minus one. It is skipped when the start already equals that
                                    // index.
                                    if (asInt != ((RouteLeg) m_2.t0(way22.segments)).points.size() - 1) {
                                        WarningFactory.addDistinctWarning(arrayListPlus3, WarningFactory.createWarning(wayWarningType3, asInt, ((RouteLeg) m_2.t0(way22.segments)).points.size() - 1, way22, WayAttributeType.DEFAULT));
                                    }
                                }
                            }
                        }
                    }
                }
                // Holds the warnings from warningsArray followed by those derived from travel
                // modes, each added through addDistinctWarning.
                return arrayListPlus3;
        }
    }
}
