/*
 * Turns a way's recorded data into chart series: a height profile over distance, and speed, pulse
 * and cadence series each against time and against distance, with height also mapped onto time
 * when speed exists. loadFitnessData is the entry point. It clears the series fields, builds the
 * time/distance table from the way's time bytes and parses the height JSON. It then calls
 * parseSeries for cadence, pulse and speed, but only when height data and a non-empty, enabled
 * time/distance table both exist. parseSeries parses, trims, sorts, simplifies and resamples one
 * series and uses the shared timeDistance table to place each sample on the distance axis. Values
 * are scaled by the unit formatter taken from the context, so every axis is in the user's display
 * units.
 */
package app.energy;

import android.content.Context;
import android.location.Location;

import api.ArrayListFactory;

import app.base.PurchaseInfoDialog;
import app.chart.MapLocationState;
import app.chart.Telemetry;
import app.chart.TelemetryBase;
import kotlin.text.Charsets;
import app.common.UnitFormatter;
import app.common.UnitSettings;
import app.core.TimeDistanceHolder;
import app.guidance.BaseNavigationDisplay;
import app.logging.AppLogger;
import app.math.MathUtils;
import app.profile.queries.RemoteViewsUtils;
import app.route.RoutePoint;
import app.route.Way2;
import app.stdlib.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import app.stdlib.ResultUtils;
import app.text.Strings;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.mibevel.R;

public final class FitnessDataParser {

    /**
     * Pulse samples against time, set from the samples half of parseSeries type 1; null until a
     * pulse series is parsed.
     */
    public Telemetry pulseData;

    /**
     * Cadence samples against time, from parseSeries type 2 after its value and time filter.
     */
    public Telemetry cadenceData;

    /**
     * Speed samples against time, with y already multiplied by the formatter's speedFactor; its
     * maxX also supplies the closing point of heightOverTime.
     */
    public Telemetry speedData;

    /**
     * Height against time, rebuilt from heightData through the time/distance table; it is only set
     * when a speed series was parsed.
     */
    public Telemetry heightOverTime;

    /**
     * Pulse against distance; x is the table distance divided by 1000 and multiplied by
     * distanceFactor.
     */
    public Telemetry pulseOverDistance;

    public Telemetry cadenceOverDistance;

    public Telemetry speedOverDistance;

    /**
     * Height against distance: x is cumulative metres divided by 1000 times distanceFactor, and y
     * is the elevation times altitudeFactor, truncated to an int. It is created empty as soon as
     * height bytes exist, so it can stay empty or partial if the JSON fails.
     */
    public Telemetry heightData;

    /**
     * Root object of the height JSON; its "ele" array holds objects with "lat", "lng" and "ele"
     * members.
     */
    public JsonObject heightJson;

    /**
     * Moving time in whole seconds from the most recent speed parse; loadFitnessData does not
     * reset it, so it keeps its old value when no speed series is parsed.
     */
    public int durationSeconds;

    /**
     * Set true as soon as the height bytes are non-empty, even if parsing then throws; it gates
     * the parsing of every other series.
     */
    public boolean hasHeightData;

    public boolean hasSpeedData;

    /**
     * Time/distance table of the current way, whose entries drive both interpolation lookups; null
     * when the way has no time bytes, which leaves every distance series empty.
     */
    public TimeDistanceHolder timeDistance;

    public final Context context;

    /**
     * May be null; when present it receives the height profile of calculated ways.
     */
    public final BaseNavigationDisplay display;

    public FitnessDataParser(Context context, BaseNavigationDisplay display) {
        // getClass() acts as a null check, so a null context throws NullPointerException here
        // rather than later.
        context.getClass();
        this.context = context;
        this.display = display;
    }

    /** Type 0 is speed, 1 pulse and 2 cadence; returns the series over time and over distance. */
    public final PurchaseInfoDialog parseSeries(int i10, String str) {
        // Points from all strings of the input are pooled into this one list before any filtering.
        ArrayList arrayList = new ArrayList();
        // Mode 2 is kept only for cadence; speed switches to 5, pulse to 1, and any other type to
        // 0 with interpolation off.
        int resampleMode = 2;
        parse: {
            String[] parts;
            try {
                // The input must be a JSON array of strings, each decoded by
                // ResultUtils.parsePoints; on a parse error the error is logged and the method
                // goes on with no points.
                Object o = new Gson().fromJson(str, String[].class);
                o.getClass();
                parts = (String[]) o;
            } catch (Exception e10) {
                AppLogger.INSTANCE.error(e10, "cannot parse fitness data");
                break parse;
            }
            Iterator iterator = ArrayListFactory.listOf(Arrays.copyOf(parts, parts.length)).iterator();
            while (iterator.hasNext()) {
                String str2 = (String) iterator.next();
                // Types 0, 1 and 2 decode every string the same way; any other type adds no
                // points.
                if (i10 != 0) {
                    if (i10 != 1) {
                        if (i10 == 2) {
                            arrayList.addAll(ResultUtils.parsePoints(str2));
                        }
                    } else {
                        arrayList.addAll(ResultUtils.parsePoints(str2));
                    }
                } else {
                    arrayList.addAll(ResultUtils.parsePoints(str2));
                }
            }
        }
        boolean interpolate;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 == 2) {
                    TimeDistanceHolder timeDistanceHolder = this.timeDistance;
                    if (timeDistanceHolder != null) {
                        long lastTime = timeDistanceHolder.getLastTime();
                        // Cadence filter, applied only when a time table exists: it walks from the
                        // end so removals do not shift indices not yet visited, and drops any
                        // point with value above 500 or clickRadiusPx beyond the table's last
                        // time.
                        for (int size = arrayList.size() - 1; -1 < size; size--) {
                            Object obj = arrayList.get(size);
                            obj.getClass();
                            RoutePoint routePoint = (RoutePoint) obj;
                            if (routePoint.value > 500 || routePoint.clickRadiusPx > lastTime) {
                                arrayList.remove(size);
                            }
                        }
                    }
                    interpolate = true;
                } else {
                    resampleMode = 0;
                    interpolate = false;
                }
            } else {
                TimeDistanceHolder timeDistanceHolder2 = this.timeDistance;
                if (timeDistanceHolder2 != null) {
                    // Pulse trimming only removes trailing points, in parse order and before
                    // sorting, while they lie beyond the table's last time; an out-of-range point
                    // followed by an in-range one stays.
                    while (!arrayList.isEmpty() && ((RoutePoint) Strings.getFromEnd(1, arrayList)).clickRadiusPx > timeDistanceHolder2.getLastTime()) {
                        arrayList.remove(arrayList.size() - 1);
                    }
                }
                resampleMode = 1;
                interpolate = true;
            }
        } else {
            TimeDistanceHolder timeDistanceHolder3 = this.timeDistance;
            if (timeDistanceHolder3 != null) {
                // Speed uses the same trailing-only trim as pulse.
                while (!arrayList.isEmpty() && ((RoutePoint) Strings.getFromEnd(1, arrayList)).clickRadiusPx > timeDistanceHolder3.getLastTime()) {
                    arrayList.remove(arrayList.size() - 1);
                }
            }
            resampleMode = 5;
            interpolate = true;
        }
        boolean zEquals = i10 == 0;
        UnitFormatter unitFormatter = UnitSettings.getFormatter(this.context);
        // The duration step below relies on this sorted order, taking the last element's
        // clickRadiusPx as the end time.
        List listJ0 = CollectionsKt.sortedWith(arrayList, new androidx.coordinatorlayout.widget.i(18));
        if (zEquals) {
            int seconds;
            // No points gives a duration of zero.
            if (listJ0.isEmpty()) {
                seconds = 0;
            } else {
                // The end time is counted from zero, and each gap that starts at a sample with
                // value zero or below is subtracted. Example: (t 0, v 5), (2000, 0), (5000, 3),
                // (7000, 4) gives 7000 − 3000 = 4000, which is 4 seconds.
                int i11 = ((RoutePoint) CollectionsKt.last(listJ0)).clickRadiusPx;
                int size2 = listJ0.size();
                int i12 = ((RoutePoint) listJ0.get(0)).value;
                for (int i13 = 1; i13 < size2; i13++) {
                    int i14 = ((RoutePoint) listJ0.get(i13)).value;
                    if (i12 <= 0.0f) {
                        i11 = i11 - (((RoutePoint) listJ0.get(i13)).clickRadiusPx - ((RoutePoint) listJ0.get(i13 - 1)).clickRadiusPx);
                    }
                    i12 = i14;
                }
                // Integer division, so 4999 becomes 4.
                seconds = i11 / 1000;
            }
            this.durationSeconds = seconds;
        }
        // Simplification thins the sorted points before unit scaling and resampling.
        Iterable simplified = RemoteViewsUtils.simplify(listJ0);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(simplified, 10));
        for (PlanarPoint point : (Iterable<PlanarPoint>) simplified) {
            float fA = point.getX();
            float fB = point.getY();
            if (zEquals) {
                // Only speed values are scaled by speedFactor; pulse and cadence keep their raw
                // values.
                fB = (float) (fB * unitFormatter.speedFactor);
            }
            arrayList2.add(new MapLocationState(fA, fB));
        }
        ArrayList arrayList3 = new ArrayList();
        TimeDistanceHolder timeDistanceHolder4 = this.timeDistance;
        // The distance series is only built from a time table; without one it is resampled from an
        // empty list.
        if (timeDistanceHolder4 != null) {
            for (MapLocationState mapLocationState : (ArrayList<MapLocationState>) arrayList2) {
                // The sample time is truncated to a long before it is matched against table times.
                long jA = (long) mapLocationState.getX();
                ArrayList arrayList4 = (ArrayList) timeDistanceHolder4.entries;
                int size3 = arrayList4.size();
                double distance;
                // distance at the given time, interpolated between neighbouring entries
                lookup: {
                    if (size3 != 0) {
                        int i15 = 0;
                        while (true) {
                            // A time beyond the last entry takes the last entry's distance.
                            if (i15 >= size3) {
                                distance = ((TimeDistanceEntry) arrayList4.get(size3 - 1)).distance;
                                break lookup;
                            }
                            long time = ((TimeDistanceEntry) arrayList4.get(i15)).time;
                            if (time == jA) {
                                distance = ((TimeDistanceEntry) arrayList4.get(i15)).distance;
                                break lookup;
                            }
                            if (time > jA) {
                                // A time before the first entry leaves the loop and falls through
                                // to distance zero.
                                if (i15 == 0) {
                                    break;
                                }
                                long time3 = ((TimeDistanceEntry) arrayList4.get(i15 - 1)).time;
                                long j10 = time - time3;
                                long j11 = jA - time3;
                                // The fraction falls back to 0.5 when the gap is not positive.
                                // Example: entries (10000 ms, 50) and (20000 ms, 150) with time
                                // 12500 give fraction 0.25 and distance 100 × 0.25 + 50 = 75.
                                float fraction = j10 > 0L && j11 <= j10 ? (float) j11 / j10 : 0.5F;
                                double distance2 = ((TimeDistanceEntry) arrayList4.get(i15)).distance;
                                double distance3 = ((TimeDistanceEntry) arrayList4.get(i15 - 1)).distance;
                                distance = (distance2 - distance3) * fraction + distance3;
                                break lookup;
                            }
                            i15++;
                        }
                    } else {
                        // An empty table is logged and every sample gets distance zero.
                        AppLogger.INSTANCE.log("mTimeDistanceData is empty!", new Object[0]);
                    }
                    distance = 0.0d;
                }
                // Converts the table distance to display units, so 75 becomes 0.075 with a factor
                // of 1.
                float distanceFactor = (float) (distance / 1000.0d * UnitSettings.getFormatter(this.context).distanceFactor);
                float fB2 = mapLocationState.getY();
                arrayList3.add(new MapLocationState(distanceFactor, fB2));
            }
        }
        // Both axes are resampled with the same mode and interpolation flag at scale 1.0 and
        // returned as samples and distances.
        List samples = ArrayListFactory.resample(arrayList2, resampleMode, false, false, interpolate, 1.0f);
        List distances = ArrayListFactory.resample(arrayList3, resampleMode, false, false, interpolate, 1.0f);
        return new PurchaseInfoDialog(samples, distances);
    }

    public final void loadFitnessData(Way2 way) {
        // A null way throws NullPointerException before any field is touched.
        way.getClass();
        // Every series and flag is cleared first, so data missing from this way never shows the
        // previous way's series; durationSeconds is not cleared.
        this.pulseData = null;
        this.cadenceData = null;
        this.speedData = null;
        this.heightOverTime = null;
        this.pulseOverDistance = null;
        this.cadenceOverDistance = null;
        this.speedOverDistance = null;
        this.heightData = null;
        this.heightJson = null;
        this.hasHeightData = false;
        this.hasSpeedData = false;
        this.timeDistance = null;
        byte[] bArr = way.timeOfGeom;
        // The time table is only built when the time bytes decode to a non-empty string; its
        // entries and enabled flag are read later.
        if (bArr != null && new String(bArr, Charsets.UTF_8).length() > 0) {
            this.timeDistance = new TimeDistanceHolder(way.segments, bArr);
        }
        byte[] bArr2 = way.heightProfile;
        parse: {
            // Absent or empty height bytes leave heightData null and also skip the cadence, pulse
            // and speed step at the end.
            if (bArr2 == null || bArr2.length == 0) {
                this.hasHeightData = false;
            } else {
                String str = new String(bArr2, Charsets.UTF_8);
                // The flag is set before parsing, so it stays true when parsing fails.
                this.hasHeightData = true;
                UnitFormatter unitFormatter = UnitSettings.getFormatter(this.context);
                double distanceFactor = unitFormatter.distanceFactor;
                double altitudeFactor = unitFormatter.altitudeFactor;
                String string = this.context.getResources().getString(R.string.FitnessHeightData);
                string.getClass();
                this.heightData = new Telemetry(new ArrayList(), string);
                try {
                    // Malformed JSON or a non-object root throws and is caught below, with
                    // heightJson left null.
                    JsonObject jsonObject = JsonParser.parseString(str).getAsJsonObject();
                    this.heightJson = jsonObject;
                    if (jsonObject == null) {
                        break parse;
                    }
                    // A missing "ele" member throws NullPointerException, which is caught and
                    // leaves heightData empty.
                    JsonArray jsonArray = jsonObject.get("ele").getAsJsonArray();
                    float[] fArr = new float[1];
                    float f10 = 0.0f;
                    if (!jsonArray.isEmpty()) {
                        // The first point sits at distance zero. Example: elevation 100 with
                        // altitudeFactor 3.28084 gives 328 after truncation.
                        int i10 = (int) (jsonArray.get(0).getAsJsonObject().get("ele").getAsInt() * altitudeFactor);
                        TelemetryBase telemetry = this.heightData;
                        if (telemetry != null) {
                            telemetry.addEntry(new MapLocationState(0.0f, i10));
                        }
                    }
                    int length = jsonArray.size();
                    float f11 = 0.0f;
                    // Each leg is measured from the previous point, and fArr[0] receives its
                    // length in metres.
                    for (int i11 = 1; i11 < length; i11++) {
                        int i12 = i11 - 1;
                        Location.distanceBetween(jsonArray.get(i12).getAsJsonObject().get("lat").getAsDouble(),
                                jsonArray.get(i12).getAsJsonObject().get("lng").getAsDouble(),
                                jsonArray.get(i11).getAsJsonObject().get("lat").getAsDouble(),
                                jsonArray.get(i11).getAsJsonObject().get("lng").getAsDouble(), fArr);
                        // accumulated distance, rounded to three decimals
                        f11 = MathUtils.round((f11 + fArr[0]) * 1000) / 1000.0F;
                        int i13 = (int) (jsonArray.get(i11).getAsJsonObject().get("ele").getAsInt() * altitudeFactor);
                        // f10 ends as the total distance in display units, so 1500 m at factor 1
                        // gives 1.5.
                        f10 = (float) (f11 / 1000.0d * distanceFactor);
                        TelemetryBase telemetry2 = this.heightData;
                        if (telemetry2 != null) {
                            telemetry2.addEntry(new MapLocationState(f10, i13));
                        }
                    }
                    // The bounds of speedOverDistance are refreshed when that series is set,
                    // because its maxX sets the target length below.
                    TelemetryBase telemetry3 = this.speedOverDistance;
                    if (telemetry3 != null) {
                        telemetry3.calculateBounds();
                    }
                    // Simplifying and rescaling only happen when at least two points span a
                    // non-zero distance.
                    if (f10 > 0.0d) {
                        TelemetryBase telemetry4 = this.heightData;
                        if (telemetry4 != null) {
                            Iterable values = telemetry4.values;
                            values.getClass();
                            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(values, 10));
                            for (MapLocationState entry : (Iterable<MapLocationState>) values) {
                                // PointAdapter lets the simplifier read chart entries as planar
                                // points.
                                arrayList.add(new PointAdapter(entry));
                            }
                            Iterable simplified = RemoteViewsUtils.simplify(arrayList);
                            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(simplified, 10));
                            for (PlanarPoint point : (Iterable<PlanarPoint>) simplified) {
                                float fA = point.getX();
                                float fB = point.getY();
                                arrayList2.add(new MapLocationState(fA, fB));
                            }
                            TelemetryBase speedTelemetry = this.speedOverDistance;
                            // The scale stretches the profile to the target end distance, taken
                            // from speedOverDistance.maxX or otherwise from way.distance times
                            // distanceFactor. Example: a profile ending at 10 with a target of 12
                            // uses 1.2.
                            List listV = ArrayListFactory.resample(arrayList2, 1, true, true, false,
                                    (speedTelemetry != null ? speedTelemetry.maxX : (float) (way.distance * distanceFactor)) / f10);
                            this.heightData = new Telemetry(listV, string);
                        }
                        // Only calculated ways push the profile to the display, and only when a
                        // display was given.
                        if (way.isCalculated()) {
                            Telemetry heights = this.heightData;
                            if (heights != null) {
                                BaseNavigationDisplay navigationDisplay = this.display;
                                if (navigationDisplay != null) {
                                    navigationDisplay.showHeightProfile(heights);
                                }
                            }
                        }
                    }
                } catch (Exception e10) {
                    // Any failure in the height block is logged; fields already assigned keep
                    // their values.
                    AppLogger.INSTANCE.error(e10, "cannot parse json");
                }
            }
        }
        if (this.hasHeightData) {
            TimeDistanceHolder timeDistanceHolder = this.timeDistance;
            if (timeDistanceHolder != null) {
                ArrayList target = (ArrayList) timeDistanceHolder.entries;
                // Both lookups below need an enabled table with at least one entry.
                if (timeDistanceHolder.enabled && !target.isEmpty()) {
                    byte[] bArr3 = way.cadenceAndTime;
                    if (bArr3 != null && bArr3.length != 0) {
                        String str2 = new String(bArr3, Charsets.UTF_8);
                        String string2 = this.context.getResources().getString(R.string.FitnessCadenceData);
                        string2.getClass();
                        PurchaseInfoDialog purchaseInfoDialogParseSeries = parseSeries(2, str2);
                        List list = (List) purchaseInfoDialogParseSeries.samples;
                        this.cadenceData = new Telemetry(list, string2);
                        List list2 = (List) purchaseInfoDialogParseSeries.distances;
                        this.cadenceOverDistance = new Telemetry(list2, string2);
                    }
                    byte[] bArr4 = way.pulseAndTime;
                    if (bArr4 != null && bArr4.length != 0) {
                        String str3 = new String(bArr4, Charsets.UTF_8);
                        String string3 = this.context.getResources().getString(R.string.FitnessPulseData);
                        string3.getClass();
                        PurchaseInfoDialog purchaseInfoDialogParseSeries2 = parseSeries(1, str3);
                        List list3 = (List) purchaseInfoDialogParseSeries2.samples;
                        this.pulseData = new Telemetry(list3, string3);
                        List list4 = (List) purchaseInfoDialogParseSeries2.distances;
                        this.pulseOverDistance = new Telemetry(list4, string3);
                    }
                    byte[] bArr5 = way.speedAndTime;
                    if (bArr5 != null && bArr5.length != 0) {
                        String str4 = new String(bArr5, Charsets.UTF_8);
                        String string4 = this.context.getResources().getString(R.string.FitnessSpeedData);
                        string4.getClass();
                        // This call also updates durationSeconds.
                        PurchaseInfoDialog purchaseInfoDialogParseSeries3 = parseSeries(0, str4);
                        List list5 = (List) purchaseInfoDialogParseSeries3.samples;
                        this.speedData = new Telemetry(list5, string4);
                        List list6 = (List) purchaseInfoDialogParseSeries3.distances;
                        this.speedOverDistance = new Telemetry(list6, string4);
                        this.hasSpeedData = true;
                    } else {
                        this.hasSpeedData = false;
                    }
                    if (this.hasSpeedData) {
                        String string5 = this.context.getResources().getString(R.string.FitnessHeightData);
                        string5.getClass();
                        // Height against time is rebuilt from scratch for each load and filled
                        // entry by entry below.
                        this.heightOverTime = new Telemetry(new ArrayList(), string5);
                        TelemetryBase telemetry5 = this.heightData;
                        if (telemetry5 != null) {
                            int size = telemetry5.values.size();
                            if (size > 0) {
                                for (int i15 = 0; i15 < size; i15++) {
                                    UnitFormatter formatter = UnitSettings.getFormatter(this.context);
                                    // Converts the display-unit x back to whole metres. Example:
                                    // 1.5 at factor 1 gives 1500.
                                    int distanceMeters = (int) (telemetry5.getEntry(i15).getX() / formatter.distanceFactor * 1000.0);
                                    TelemetryBase telemetry6 = this.heightOverTime;
                                    if (telemetry6 != null) {
                                        int size2 = target.size();
                                        long time4;
                                        // time at the given distance, interpolated between neighbouring entries
                                        lookup: {
                                            if (size2 != 0) {
                                                int i16 = 0;
                                                while (true) {
                                                    // A distance beyond the last entry takes the last
                                                    // entry's time.
                                                    if (i16 >= size2) {
                                                        time4 = ((TimeDistanceEntry) target.get(size2 - 1)).time;
                                                        break lookup;
                                                    }
                                                    double distance = ((TimeDistanceEntry) target.get(i16)).distance;
                                                    double d = distanceMeters;
                                                    if (distance == d) {
                                                        time4 = ((TimeDistanceEntry) target.get(i16)).time;
                                                        break lookup;
                                                    }
                                                    if (distance > d) {
                                                        // A distance before the first entry falls through to
                                                        // time zero.
                                                        if (i16 == 0) {
                                                            break;
                                                        }
                                                        double previousDistance = ((TimeDistanceEntry) target.get(i16 - 1)).distance;
                                                        double distance4 = distance - previousDistance;
                                                        double distance5 = d - previousDistance;
                                                        // The fraction is 0.5 when the gap is not positive.
                                                        // Example: entries (100 m, 20000) and (200 m, 40000)
                                                        // at 150 m give 0.5 and a time of 30000.
                                                        float f13 = distance4 > 0.0d && distance5 <= distance4 ? (float) distance5 / (float) distance4 : 0.5f;
                                                        long time = ((TimeDistanceEntry) target.get(i16)).time;
                                                        long previousTime = ((TimeDistanceEntry) target.get(i16 - 1)).time;
                                                        time4 = (long) ((double) (time - previousTime) * f13 + previousTime);
                                                        break lookup;
                                                    }
                                                    i16++;
                                                }
                                            } else {
                                                AppLogger.INSTANCE.log("mTimeDistanceData is empty!", new Object[0]);
                                            }
                                            time4 = 0L;
                                        }
                                        // x is the interpolated time and y the unchanged height.
                                        telemetry6.addEntry(new MapLocationState((float) time4, telemetry5.getEntry(i15).getY()));
                                    }
                                }
                                TelemetryBase telemetry7 = this.speedData;
                                if (telemetry7 != null) {
                                    // Bounds are computed first so maxX is current; the last
                                    // height is then repeated at the end time of the speed series,
                                    // so both series span the same time range.
                                    telemetry7.calculateBounds();
                                    TelemetryBase telemetry8 = this.heightOverTime;
                                    if (telemetry8 != null) {
                                        telemetry8.addEntry(new MapLocationState(telemetry7.maxX, telemetry5.getEntry(size - 1).getY()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
