/*
 * Guides the user along one route leg: it reads step arrays parsed from the route's JSON
 * instructions, compares the current location with the matched route point, and drives a composite
 * instruction view and a text-to-speech manager. Outside code sets currentLocation, bearing and
 * locationState, then calls updateNavigation. That call moves currentIndex through the steps,
 * using lastDistance, passedTurn and announced to decide when to pre-announce, announce, advance
 * or re-find a step. When the matcher reports the user back on the route after leaving it,
 * recalculateRoute edits routeSteps in place, and collectViaPointIndices must run again after
 * every such edit.
 */
package app.navigation;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import app.notifications.NotificationPermissionChecker;
import app.util.AppUtils;
import app.util.ListUtils;
import app.math.MathUtils;
import app.log.AppLogger;
import app.common.RouteUtils;
import app.common.UnitFormatter;
import json.JsonUtilsKt;
import app.favorite.MapHelper;
import app.persistence.UserPrefs;
import app.devices.SensorHub;
import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Way2;
import app.routing2.RouteMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Point;
import org.mibevel.R;
import org.mibevel.lib.ui.recorder.RecorderActivity;

/**
 * The RouteInstructionController class is used to handle the directions, show turn-by-turn instructions and to announce the driving commands.
 */
public final class RouteInstructionController implements View.OnClickListener {
    /**
     * Sets the arrival radius around a turn point: above 35 it is fixed at 70 m, otherwise it is
     * the value plus 35, so the default of 10 gives 45 m. The pre-announcement radius is 100 m
     * more, which is 145 m by default.
     */
    public static int distanceThreshold = 10;
    public final RecorderActivity activity;
    public final UserPrefs settings;
    public final CompositeInstructionView instructionView;
    /**
     * Copied from the route's crdate when the controller is built.
     */
    public long routeTimestamp;
    /**
     * Set when the matcher reports the location as off the route, and cleared once it reports it
     * back on. While this is set, the distance label is not refreshed.
     */
    public boolean offRoute;
    /**
     * While true, updateNavigation skips all step handling. Within this class it is only ever
     * cleared, in the auto-reroute check.
     */
    public boolean rerouting;
    public boolean autoRerouted;
    public boolean userRerouted;
    public boolean passedTurn;
    /**
     * Supplies pointIndex (the matched route point), isOnRoute, distance and
     * matchedPointOnSegment. Every decision in updateNavigation depends on it being current.
     */
    public RouteMatch locationState;
    public RouteLeg route;
    public final boolean metricUnits;
    /**
     * Each element is a JSON array. This class reads position 0 as the turn type, 3 as the route
     * point index and 7 as a bearing compared with the device bearing; recalculateRoute also
     * writes positions 1 to 8. It stays null if parsing failed.
     */
    public JsonArray routeSteps;
    /**
     * Holds step indices whose turn is REACH_VIA_POINT, in ascending order. A step's position in
     * this list is the via-point number shown in the view.
     */
    public ArrayList viaPointIndices;
    public Instruction currentInstruction;
    public Instruction nextInstruction;
    public LatLng currentLocation;
    public LatLng nextTurnLocation;
    public float bearing;
    /**
     * Set by recalculateRoute after it stores a computed nextTurnLocation. The next refresh then
     * keeps that location instead of replacing it with the step's own route point.
     */
    public boolean turnLocationStale;
    /**
     * The smallest distance to nextTurnLocation seen for the current step. Double.MAX_VALUE marks
     * that the instruction must be re-read and the view redrawn on the next update.
     */
    public double lastDistance;
    public boolean pendingAnnouncement;
    public boolean navigationPaused;
    public int currentIndex; // Note: Step index rather than GPS point index
    /**
     * True once the pre-announcement for the current step has been given or must be suppressed, so
     * it is spoken at most once per step.
     */
    public boolean announced;
    public Timer dimTimer;
    /**
     * True while the device heading points roughly opposite the first step's bearing; it blocks
     * the normal primary instruction from being drawn.
     */
    public boolean uTurnInProgress;
    public final TtsManager voiceOutput;
    public final BaseTurnNotification proximityListener;

    public RouteInstructionController(RecorderActivity recorderActivity, Way2 way2) {
        activity = recorderActivity;
        locationState = new RouteMatch();
        instructionView = new CompositeInstructionView();
        // Only the first segment of the route is navigated. Its points are indexed by step
        // position 3 and by locationState.pointIndex.
        route = (RouteLeg) ListUtils.firstItem(way2.segments);
        metricUnits = way2.isRoundtripFlag();
        // Starts at 1 because step 0 is the route start, which announceRouteStart speaks
        // separately.
        currentIndex = 1;
        // MAX_VALUE forces the first updateNavigation call to load and show the instruction.
        lastDistance = Double.MAX_VALUE;

        voiceOutput = new TtsManager(recorderActivity);

        // On API 26 and later the proximity listener is the notification-based view; on older
        // versions it is the activity-based view. Either one is registered later by
        // setKeepScreenOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationInstructionView nv = new NotificationInstructionView(recorderActivity);
            nv.wayName = "";
            nv.announceNext = true;
            proximityListener = nv;
        } else {
            ActivityInstructionView av = new ActivityInstructionView(recorderActivity);
            av.primaryDistanceText = "";
            av.wayName = "";
            av.maneuverText = "";
            av.announceNext = true;
            proximityListener = av;
        }

        settings = UserPrefs.Companion.getInstance(recorderActivity);
        routeTimestamp = way2.crdate;
        SensorHub sensorHub = SensorHub.Companion.getInstance(recorderActivity);
        instructionView.addView(sensorHub.sensorService);
        instructionView.setInstructionViewOnClickListener(this);

        // If the JSON is invalid, routeSteps and viaPointIndices stay null. updateNavigation then
        // returns early, and indexOfViaPoint returns null.
        try {
            routeSteps = JsonParser.parseString(way2.routeInstructions).getAsJsonArray();
            collectViaPointIndices();
        } catch (JsonSyntaxException e2) {
            AppLogger.INSTANCE.error(e2, "cannot parse route instructions");
        }

        sensorHub.startSensorService(activity);
    }

    /**
     * Ends U-turn mode once the heading is back in line. It takes the plain absolute difference
     * between step 0's position 7 and bearing, without wrapping at 360. For example, 90 and 100
     * give 10, which ends the U-turn, while 90 and 300 give 210, which keeps it.
     */
    public final void hideUTurnInstruction() {
        try {
            if (routeSteps != null && currentInstruction != null) {
                Instruction instruction = currentInstruction;
                String wayLocal = instruction.wayName;
                if (uTurnInProgress && !routeSteps.isEmpty() && currentLocation != null) {
                    JsonArray firststep = routeSteps.get(0).getAsJsonArray();
                    float uTurnDegrees = Math.abs(((float) firststep.get(7).getAsDouble()) - bearing);
                    // Clearing the flag before drawing matters: updateNavigation draws the primary
                    // instruction only while uTurnInProgress is false.
                    if (uTurnDegrees <= 135.0f || uTurnDegrees >= 235.0f) {
                        uTurnInProgress = false;
                        Integer viaPointId = indexOfViaPoint(currentIndex);
                        instructionView.showPrimaryInstruction(instruction.turn, MapHelper.getTurnDirection(instruction, nextInstruction), viaPointId);
                        instructionView.setVisibilityPrimaryInstruction(View.VISIBLE);
                        if (wayLocal.length() == 0) {
                            instructionView.setVisibilityPrimaryInstructionWayname(View.GONE);
                        } else {
                            instructionView.setVisibilityPrimaryInstructionWayname(View.VISIBLE);
                            TurnInstructionText waytypeText = new TurnInstructionText(activity);
                            instructionView.setPrimaryInstructionWayname(waytypeText.getWaytypeText(wayLocal));
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.warn(e, "error on hide uturn check:");
        }
    }

    /**
     * Enters U-turn mode when the heading difference to step 0's position 7 lies strictly between
     * 135 and 235 degrees. The uTurnInProgress guard means the U-turn view and speech are
     * triggered once, until hideUTurnInstruction clears the flag.
     */
    public final void showUTurnInstruction() {
        try {
            if (routeSteps != null && !uTurnInProgress) {
                if (!routeSteps.isEmpty() && currentLocation != null) {
                    JsonArray firststep = routeSteps.get(0).getAsJsonArray();
                    float uTurnDegrees = Math.abs(((float) firststep.get(7).getAsDouble()) - bearing);
                    if (uTurnDegrees > 135.0f && uTurnDegrees < 235.0f) {
                        uTurnInProgress = true;
                        instructionView.showPrimaryInstruction(TurnType.U_TURN, null, null);
                        // Distance is forced to 0 because the maneuver applies right where the
                        // user is.
                        instructionView.setPrimaryInstructionDistance(0);
                        instructionView.setVisibilityPrimaryInstruction(View.VISIBLE);
                        instructionView.setVisibilitySecondaryInstruction(View.GONE);
                        instructionView.setVisibilityPrimaryInstructionWayname(View.GONE);
                        if (settings.isTbtVoiceEnabled() && voiceOutput.ready) {
                            voiceOutput.requestFocus();
                            String string = voiceOutput.activity.getString(R.string.TBTActionUTurn);
                            voiceOutput.speak(string, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.warn(e, "error on uturn check:");
        }
    }

    /**
     * Runs when the user rejoins the route, and adapts the steps to the matched point. It relies
     * on findNextInstructionIndex returning at least 1, so that a preceding step exists for the
     * insert branch.
     */
    public final void recalculateRoute() {
        int index = findNextInstructionIndex();
        JsonArray json2;
        if (routeSteps != null) {
            JsonArray json = routeSteps.get(index).getAsJsonArray();
            // If the chosen step already starts at the matched point, only its turn type at
            // position 0 is replaced. It is stored as a string, matching how the other steps hold
            // it.
            if (json.get(3).getAsInt() == locationState.pointIndex) {
                json2 = new JsonArray();
                int jSize = json.size();
                for (int j = 0; j < jSize; j++) {
                    if (j == 0) {
                        json2.add(String.valueOf(getNextTurnType().getValue()));
                    } else {
                        json2.add(json.get(j));
                    }
                }
                routeSteps.set(index, json2);
                collectViaPointIndices();
            } else {
                // Declared outside the loop because position 5 reuses the distance computed at
                // position 2.
                int distToNextTurnPoint = 0;
                JsonArray preceding = routeSteps.get(index - 1).getAsJsonArray();
                json2 = new JsonArray();
                int jSize = json.size();

                for (int j = 0; j < jSize; j++) {
                    switch (j) {
                        case 0:
                            json2.add(String.valueOf(getNextTurnType().getValue()));
                            break;
                        case 1:
                            json2.add(preceding.get(j));
                            break;
                        // Position 2 is built by walking route points from the lower to the higher
                        // of the two indices, adding each hop truncated to whole metres. For
                        // example, hops of 12.4 m and 8.9 m give 20. The result is -1 when there
                        // are fewer than 2 points or the higher index is past the end.
                        case 2: {
                            // distance along the route between the matched point and the step's point
                            RouteLeg routeLocal = route;
                            int endIndex = locationState.pointIndex;
                            int startIndex = json.get(3).getAsInt();
                            List points;
                            int numPoints;
                            if (routeLocal != null && (points = routeLocal.points) != null) {
                                numPoints = points.size();
                            } else {
                                numPoints = 0;
                            }
                            if (numPoints >= 2) {
                                if (endIndex <= startIndex) {
                                    int swap = startIndex;
                                    startIndex = endIndex;
                                    endIndex = swap;
                                }
                                List pointList;
                                if (routeLocal != null && (pointList = routeLocal.points) != null && endIndex < numPoints) {
                                    LatLng previous = ((RoutePoint) pointList.get(startIndex)).getLatLng();
                                    int k = startIndex + 1;
                                    if (k <= endIndex) {
                                        distToNextTurnPoint = 0;
                                        while (true) {
                                            LatLng next = ((RoutePoint) pointList.get(k)).getLatLng();
                                            distToNextTurnPoint += (int) previous.distanceTo(next);
                                            if (k == endIndex) {
                                                break;
                                            }
                                            k++;
                                            previous = next;
                                        }
                                    } else {
                                        distToNextTurnPoint = 0;
                                    }
                                } else {
                                    distToNextTurnPoint = -1;
                                }
                            } else {
                                distToNextTurnPoint = -1;
                            }
                            json2.add(Integer.valueOf(distToNextTurnPoint));
                            break;
                        }
                        case 3:
                            // Position 3 is the matched point, so findNextInstructionIndex and the
                            // refresh in updateNavigation treat the new step as starting there.
                            json2.add(Integer.valueOf(locationState.pointIndex));
                            break;
                        case 4:
                            json2.add(Integer.valueOf(0));
                            break;
                        case 5:
                            json2.add(distToNextTurnPoint + " m");
                            break;
                        case 6:
                            json2.add(preceding.get(j));
                            break;
                        case 7:
                            json2.add(preceding.get(j));
                            break;
                        case 8:
                            json2.add(Integer.valueOf(1));
                            break;
                    }
                }
                // The new step goes in just before the step at index: the new step takes index and
                // every later step moves up by one.
                JsonArray routeStepsClone = new JsonArray();
                int k = 0;

                for (int size = routeSteps.size(); k < size; k++) {
                    if (k == index) {
                        routeStepsClone.add(json2);
                    }
                    routeStepsClone.add(routeSteps.get(k));
                }

                routeSteps = routeStepsClone;
                // The insert shifts later step indices, so via-point positions must be collected
                // again.
                collectViaPointIndices();
                turnLocationStale = true;
                RouteLeg routeLocal = route;
                if (routeLocal == null) {
                    return;
                }
                LatLng currentLocationLocal = currentLocation;
                if (currentLocationLocal == null) {
                    return;
                }
                List points = routeLocal.points;
                // The next turn location is computed by RouteUtils.projectPoint from the current
                // location and the route segment ending at the matched point. At point 0 the first
                // segment, points 0 to 1, is used instead.
                if (locationState.pointIndex > 0) {
                    nextTurnLocation = RouteUtils.Companion.projectPoint(((app.route.RoutePoint) points.get(locationState.pointIndex)).getLatLng(), ((app.route.RoutePoint) routeLocal.points.get(locationState.pointIndex - 1)).getLatLng(), currentLocationLocal);
                } else {
                    nextTurnLocation = RouteUtils.Companion.projectPoint(((app.route.RoutePoint) points.get(1)).getLatLng(), ((app.route.RoutePoint) routeLocal.points.get(0)).getLatLng(), currentLocationLocal);
                }
            }
            // Resetting lastDistance forces a fresh instruction load. Setting announced to true
            // suppresses the pre-announcement for the step just chosen.
            currentIndex = index;
            lastDistance = Double.MAX_VALUE;
            announced = true;
        }
    }

    /**
     * Classifies the turn at the matched point p1 toward the next point p2. The law of cosines on
     * the distances gives the angle at p1 between the current location and p2, where 180 means
     * straight on. Bands are: over 163 straight, over 130 slight, over 50 normal, otherwise sharp.
     * For example, a equal to b with c equal to a times √2 gives 90 degrees, a normal turn.
     */
    public final TurnType getNextTurnType() {
        RouteLeg routeLocal = route;
        if (routeLocal == null) {
            return TurnType.NO_TURN;
        }
        LatLng currentLocationLocal = currentLocation;
        if (currentLocationLocal == null) {
            return TurnType.NO_TURN;
        }
        int numPoints = routeLocal.points.size();
        // There is no following point to turn toward, so the end of the route has been reached.
        if (locationState.pointIndex + 1 >= numPoints) {
            return TurnType.REACHED_YOUR_DESTINATION;
        }
        if (locationState.pointIndex > 0) {
            LatLng p1 = ((RoutePoint) routeLocal.points.get(locationState.pointIndex)).getLatLng();
            LatLng p2 = ((RoutePoint) routeLocal.points.get(locationState.pointIndex + 1)).getLatLng();
            double a = MapHelper.distanceKm(currentLocationLocal, p1);
            double b = MapHelper.distanceKm(p1, p2);
            double c = MapHelper.distanceKm(currentLocationLocal, p2);
            // If a or b is zero the ratio is NaN or infinite, acos yields NaN, every comparison
            // below fails, and a sharp turn is returned.
            double degrees = (Math.acos((((b * b) + (a * a)) - (c * c)) / (((2.0d * b) * a))) * 180) / 3.141592653589793d;
            // The 10000 scale factor does not affect the cross product's sign, and only the sign
            // picks right (positive) or left.
            double x0 = (p1.b() - currentLocationLocal.b()) * 10000.0d;
            double x1 = (p2.b() - p1.b()) * 10000.0d;
            double y0 = (p1.c() - currentLocationLocal.c()) * 10000.0d;
            double crossProduct = (x0 * ((p2.c() - p1.c()) * 10000.0d)) - (y0 * x1);
            if (degrees > 163) {
                return TurnType.GO_STRAIGHT;
            }
            if (degrees > 130) {
                if (crossProduct > 0.0d) {
                    return TurnType.TURN_SLIGHT_RIGHT;
                }
                return TurnType.TURN_SLIGHT_LEFT;
            } else if (degrees > 50) {
                if (crossProduct > 0.0d) {
                    return TurnType.TURN_RIGHT;
                }
                return TurnType.TURN_LEFT;
            } else {
                if (crossProduct > 0.0d) {
                    return TurnType.TURN_SHARP_RIGHT;
                }
                return TurnType.TURN_SHARP_LEFT;
            }
        }
        // Reached only when the matched point is the route's first point.
        return TurnType.START_AT_END_OF_STREET;
    }

    /**
     * Scans steps from the last one down to currentIndex and returns the lowest step whose point
     * index is at least the matched pointIndex. For example, with point indices [0,5,12,20],
     * currentIndex 1 and pointIndex 8, it returns 2. It returns the last step when pointIndex is
     * past every step, and 1 when routeSteps is null.
     */
    public final int findNextInstructionIndex() {
        int nextIndex = 1;
        JsonArray steps = routeSteps;
        if (steps == null) {
            return nextIndex;
        }
        nextIndex = steps.size() - 1;
        int i = steps.size() - 1;
        if (currentIndex <= i) {
            while (true) {
                int memo = nextIndex;
                nextIndex = i;
                if (locationState.pointIndex > steps.get(nextIndex).getAsJsonArray().get(3).getAsInt()) {
                    return memo;
                }
                if (nextIndex == currentIndex) {
                    break;
                }
                i = nextIndex - 1;
            }
            return nextIndex;
        }
        return nextIndex;
    }

    /**
     * Returns the 0-based via-point number for a step index, or null when the step is not a via
     * point. The int is boxed, so indexOf compares by Integer equality.
     */
    public final Integer indexOfViaPoint(int index) {
        if (viaPointIndices != null) {
            int idx = viaPointIndices.indexOf(index);
            if (idx > -1) {
                return idx;
            }
        }
        return null;
    }

    /**
     * Speaks the route start from step 0: its way name and its bearingAfter as one of eight
     * compass sectors 45 degrees wide. For example, 100 falls in [67.5,112.5) and gives sector 1.
     * Anything under 22.5 or from 337.5 up, negatives included, gives sector 7.
     */
    public final void announceRouteStart() {
        JsonArray jsonArray = routeSteps;
        if (jsonArray != null) {
            Instruction instruction = JsonUtilsKt.toInstruction(jsonArray.get(0).getAsJsonArray(), metricUnits);
            if (settings.isTbtVoiceEnabled()) {
                String wayName = instruction.wayName;
                double heading = instruction.bearingAfter;
                TtsManager ttsManager = voiceOutput;
                TurnInstructionText instructionText = ttsManager.headquarters;
                Context context = ttsManager.activity;
                if (ttsManager.ready) {
                    ttsManager.requestFocus();
                    String wayText = instructionText.getWaytypeText(wayName);
                    String directionText = heading >= 22.5 && heading < 67.5 ? instructionText.getDirectionText(0)
                            : heading >= 67.5 && heading < 112.5 ? instructionText.getDirectionText(1)
                            : heading >= 112.5 && heading < 157.5 ? instructionText.getDirectionText(2)
                            : heading >= 157.5 && heading < 202.5 ? instructionText.getDirectionText(3)
                            : heading >= 202.5 && heading < 247.5 ? instructionText.getDirectionText(4)
                            : heading >= 247.5 && heading < 292.5 ? instructionText.getDirectionText(5)
                            : heading >= 292.5 && heading < 337.5 ? instructionText.getDirectionText(6) : instructionText.getDirectionText(7);
                    String welcome = context.getString(R.string.TBTWelcomeRouteStarts);
                    String on = context.getString(R.string.TBTOn);
                    String inDirection = context.getString(R.string.TBTInDirection);
                    StringBuilder builder = new StringBuilder();
                    builder.append(welcome);
                    builder.append(" ");
                    builder.append(on);
                    builder.append(" ");
                    builder.append(wayText);
                    com.google.protobuf.a_2.N(builder, " ", inDirection, " ", directionText);
                    ttsManager.speak(builder.append(".").toString(), false);
                }
            }
        }
    }

    /**
     * Main per-update entry, synchronized so that steps, indices and flags change as one unit.
     * Once the last step has been announced, currentIndex equals the step count and only the
     * focus, reroute and U-turn checks still run.
     */
    public final synchronized void updateNavigation() {
        System.currentTimeMillis();
        RouteLeg routeLocal = route;
        if (routeLocal == null) {
            return;
        }
        JsonArray routeSteps2 = routeSteps;
        if (routeSteps2 == null) {
            return;
        }

        // in case we stop talking for some reason
        if (voiceOutput.ready && !voiceOutput.getTts().isSpeaking()) {
            voiceOutput.abandonFocus();
        }

        if (settings.isTbtAutoReroute() && (offRoute || rerouting) && locationState.isOnRoute()) {
            rerouting = false;
            offRoute = false;
            instructionView.clear();
        }

        hideUTurnInstruction();

        if (!rerouting && currentIndex < routeSteps2.size()) {
            try {
                // Refresh runs on the first call, when nextTurnLocation is null and the start is
                // announced, and after any reset of lastDistance.
                if (nextTurnLocation == null || lastDistance == Double.MAX_VALUE) {
                    if (nextTurnLocation == null) {
                        announceRouteStart();
                        try {
                            currentIndex = findNextInstructionIndex();
                        } catch (IllegalStateException e) {
                            AppLogger.INSTANCE.error(e, "Cannot get next instruction index.");
                            currentIndex = 1;
                        }
                    }

                    // Only the current step is parsed with metricUnits. The following steps are
                    // parsed with false, and are only used for turn type, direction and way name.
                    Instruction instructionLocal = JsonUtilsKt.toInstruction(routeSteps2.get(currentIndex).getAsJsonArray(), metricUnits);
                    currentInstruction = instructionLocal;

                    Instruction nextInstructionParsed;
                    if (currentIndex < routeSteps2.size() - 1) {
                        nextInstructionParsed = JsonUtilsKt.toInstruction(routeSteps2.get(currentIndex + 1).getAsJsonArray(), false);
                    } else {
                        nextInstructionParsed = null;
                    }
                    nextInstruction = nextInstructionParsed;

                    // Skipped once after recalculateRoute so its computed turn location survives.
                    if (!turnLocationStale) {
                        nextTurnLocation = ((RoutePoint) routeLocal.points.get(instructionLocal.locationIndex)).getLatLng();
                    } else {
                        turnLocationStale = false;
                    }

                    if (!uTurnInProgress) {
                        int index = currentIndex;
                        Integer viaPointId = indexOfViaPoint(index);
                        TurnDirection turnDirection = MapHelper.getTurnDirection(instructionLocal, nextInstruction);
                        instructionView.showPrimaryInstruction(instructionLocal.turn, turnDirection, viaPointId);
                        instructionView.setVisibilityPrimaryInstruction(View.VISIBLE);
                        if (instructionLocal.wayName.length() == 0) {
                            instructionView.setVisibilityPrimaryInstructionWayname(View.INVISIBLE);
                        } else {
                            instructionView.setVisibilityPrimaryInstructionWayname(View.VISIBLE);
                            TurnInstructionText textBuilder = new TurnInstructionText(activity);
                            instructionView.setPrimaryInstructionWayname(textBuilder.getWaytypeText(instructionLocal.wayName));
                        }
                    }

                    if (nextInstruction != null) {
                        // The next step is previewed only when the current step is under 100 m
                        // long. The displayed gap is rounded down: above 50 to tens (87 becomes
                        // 80), above 5 to fives (23 becomes 20), and 5 or less is left as is.
                        if (!uTurnInProgress && instructionLocal.distance < 100) {
                            Instruction nextInstructionLocal = null;
                            if (currentIndex < routeSteps2.size() - 2) {
                                nextInstructionLocal = JsonUtilsKt.toInstruction(routeSteps2.get(currentIndex + 2).getAsJsonArray(), false);
                            }

                            TurnDirection turnDirection = MapHelper.getTurnDirection(nextInstruction, nextInstructionLocal);
                            Integer viaIndex = indexOfViaPoint(currentIndex + 1);
                            int distance = instructionLocal.distance;
                            if (distance > 50) {
                                distance -= distance % 10;
                            } else if (distance > 5) {
                                distance -= distance % 5;
                            }

                            instructionView.showSecondaryInstruction(nextInstruction.turn, distance, turnDirection, viaIndex);
                        } else {
                            instructionView.setVisibilitySecondaryInstruction(View.INVISIBLE);
                        }
                    } else {
                        instructionView.setVisibilitySecondaryInstruction(View.INVISIBLE);
                    }

                }

                // The branches below form a state machine, checked in order: rejoining the route;
                // reaching the turn; moving away after passing it; being off route; drifting away
                // without passing; and entering the pre-announcement radius.
                LatLng currentLocationLocal = currentLocation;
                if (currentLocationLocal == null || nextTurnLocation == null) { return; }
                double distance = currentLocationLocal.distanceTo(nextTurnLocation);

                if (!uTurnInProgress && !offRoute) {
                    instructionView.setPrimaryInstructionDistance(MathUtils.roundDistance(distance));
                }

                // Rejoining after leaving the route rebuilds the steps and cancels the pending
                // reset so that leaving again can be announced.
                if (locationState.isOnRoute() && offRoute) {
                    offRoute = false;
                    instructionView.clear();
                    recalculateRoute();
                    voiceOutput.handler.removeCallbacks(voiceOutput.getResetRunnable());
                    voiceOutput.canAnnounceRouteLeft = true;
                } else {
                    Instruction currentInstructionLocal = currentInstruction;
                    if (currentInstructionLocal == null) {
                        return;
                    }
                    // Arrival at the turn is caught once per step; passedTurn blocks repeats until
                    // the step advances.
                    boolean reachedTurnPoint = distance < (distanceThreshold > 35 ? 70.0 : distanceThreshold + 35.0) && !passedTurn;
                    if (reachedTurnPoint) {
                        passedTurn = true;
                        uTurnInProgress = false;
                        // On the last step the view is reset and currentIndex moves past the end,
                        // so the guard above stops all further step handling.
                        if (currentIndex == routeSteps2.size() - 1) {
                            instructionView.reset();
                            if (settings.isTbtVoiceEnabled()) {
                                voiceOutput.announceManeuver(currentInstructionLocal.turn, null, currentInstructionLocal.wayName);
                            }
                            currentIndex++;
                            return;
                        }
                        if (settings.isTbtVoiceEnabled()) {
                            voiceOutput.announceManeuver(currentInstructionLocal.turn, MapHelper.getTurnDirection(currentInstructionLocal, nextInstruction), currentInstructionLocal.wayName);
                        }
                        if (settings.isTbtVoiceEnabled()) {
                            if (nextInstruction != null && currentInstructionLocal.distance < 100) {
                                announceUpcomingInstruction();
                            }
                        }
                        instructionView.hide();
                        announced = false;
                    } else if (passedTurn && distance > lastDistance + 1.0) {
                        passedTurn = false;
                        instructionView.updateView();
                        double effective = Math.max(currentInstructionLocal.distance, distance);
                        if (effective > 500.0) {
                            scheduleAutoDim(20000L, true);
                            if (settings.isTbtVoiceEnabled()) {
                                voiceOutput.announceFollowDistance(effective);
                            }
                        }
                        lastDistance = Double.MAX_VALUE;
                        currentIndex = currentIndex + 1;
                        return;
                    } else if (!locationState.isOnRoute()) {
                        if (!offRoute) {
                            offRoute = true;
                            instructionView.setVisibilityPrimaryInstruction(View.GONE);
                            instructionView.setVisibilityPrimaryInstructionWayname(View.GONE);
                            instructionView.setVisibilitySecondaryInstruction(View.GONE);
                        }
                        if (settings.isTbtVoiceEnabled()) {
                            voiceOutput.announceRouteLeft();
                        }
                        scheduleAutoDim(0L, false);
                        updateMapBearing();
                    } else if (distance > lastDistance + 40.0) {
                        announced = false;
                        lastDistance = Double.MAX_VALUE;
                        currentIndex = findNextInstructionIndex();
                        return;
                    } else if (!passedTurn && (distance < (distanceThreshold > 35 ? 70.0 : distanceThreshold + 35.0) + 100) && !announced) {
                        instructionView.show();
                        scheduleAutoDim(0L, false);
                        if (settings.isTbtVoiceEnabled()) {
                            TurnDirection turnDirection = MapHelper.getTurnDirection(currentInstructionLocal, nextInstruction);
                            if (distance > 100.0) {
                                voiceOutput.announceManeuverAhead(100.0, currentInstructionLocal.turn, turnDirection, currentInstructionLocal.wayName, false);
                            } else if (distance > 50.0) {
                                voiceOutput.announceManeuverAhead(distance, currentInstructionLocal.turn, turnDirection, currentInstructionLocal.wayName, true);
                            }
                        }
                        if (nextInstruction != null && currentInstructionLocal.distance < 100) {
                            instructionView.setVisibilitySecondaryInstruction(View.VISIBLE);
                            if (settings.isTbtVoiceEnabled()) {
                                announceUpcomingInstruction();
                            }
                        }
                        announced = true;
                    }
                    // Keeps the minimum; branches that return early skip this update.
                    if (distance < lastDistance) {
                        lastDistance = distance;
                    }
                }
            } catch (Exception e2) {
                // Any failure while handling a step is only logged at debug level, and the next
                // update tries again.
                AppLogger.INSTANCE.debug(e2);
            }
        }
    }

    /**
     * Speaks what follows the current step. EXIT directions speak only the next way name.
     * Otherwise it speaks the current step's length converted by distanceFactor, truncated and
     * rounded down to tens: 87 with a factor of 1 becomes 80. A result of 0 is spoken as
     * "immediately".
     */
    public final void announceUpcomingInstruction() {
        JsonArray jsonArray = routeSteps;
        if (jsonArray != null) {
            Instruction cInstruction = currentInstruction;
            if (cInstruction != null) {
                Instruction nInstruction = nextInstruction;
                if (nInstruction != null) {
                    Instruction nextInstructionLocal = null;
                    if (currentIndex < jsonArray.size() - 2) {
                        nextInstructionLocal = JsonUtilsKt.toInstruction(jsonArray.get(currentIndex + 2).getAsJsonArray(), false);
                    }

                    TurnDirection turnDirection = MapHelper.getTurnDirection(nInstruction, nextInstructionLocal);
                    TtsManager ttsManager = voiceOutput;
                    if (turnDirection == TurnDirection.EXIT) {
                        String wayName = nInstruction.wayName;
                        if (ttsManager.ready) {
                            ttsManager.requestFocus();
                            ttsManager.speak(ttsManager.activity.getString(R.string.TBTOn) + " " + ttsManager.headquarters.getWaytypeText(wayName) + ".", false);
                        }
                    } else {
                        TurnType turn = nInstruction.turn;
                        double distance = cInstruction.distance;
                        UnitFormatter unitFormatter = ttsManager.settings;
                        TextToSpeech textToSpeech = ttsManager.getTts();
                        Context context = ttsManager.activity;
                        if (ttsManager.ready) {
                            ttsManager.requestFocus();
                            if (textToSpeech.isSpeaking()) {
                                // Queue mode 1 is TextToSpeech.QUEUE_ADD, so a 2-second pause is
                                // queued after the speech already playing.
                                textToSpeech.playSilentUtterance(2000L, 1, "org.mibevel.instruction.utterance");
                            }
                            TurnInstructionText instructionText = ttsManager.headquarters;
                            String turnText = turnDirection != null ? instructionText.getRoundaboutText(turnDirection) : instructionText.getActionText(turn);
                            String immediately = context.getString(R.string.TBTImmediately);
                            int converted = (int) (distance * unitFormatter.distanceFactor);
                            int rounded = converted - converted % 10;
                            String distanceText = rounded > 0 ? context.getString(R.string.TBTIn) + " " + rounded + " " + unitFormatter.distanceUnit : immediately;
                            ttsManager.speak(context.getString(R.string.TBTThen) + " " + distanceText + " " + turnText + ".", false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the tbt_auto_dim preference is on. Each call schedules a fresh Timer
     * with a dim (true) or undim (false) task, then cancels the previous timer so only the latest
     * request can fire.
     */
    public final synchronized void scheduleAutoDim(long delay, boolean scheduleNewTimer) {
        if (UserPrefs.Companion.getInstance(activity).prefs.getBoolean("tbt_auto_dim", false)) {
            if (scheduleNewTimer) {
                Timer newDimTimer = new Timer();
                newDimTimer.schedule(new DimTimerTask(this, true), delay);
                if (dimTimer != null) {
                    dimTimer.cancel();
                }
                this.dimTimer = newDimTimer;
            } else {
                Timer undimTimer = new Timer();
                undimTimer.schedule(new DimTimerTask(this, false), delay);
                if (dimTimer != null) {
                    Timer timer = dimTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                if (dimTimer != null) {
                    Timer timer2 = dimTimer;
                    if (timer2 != null) {
                        timer2.purge();
                    }
                }
                dimTimer = undimTimer;
            }
        }
    }

    /**
     * Computes the bearing from the current location to the matched point on the route. The view
     * receives that bearing relative to the device heading and the absolute bearing, both in
     * radians, along with the matcher's distance. Without a location or a matched point, both
     * angles are 0.
     */
    public final void updateMapBearing() {
        LatLng current = currentLocation;
        CompositeInstructionView compositeInstructionView;
        if (current == null) {
            compositeInstructionView = instructionView;
            compositeInstructionView.updateBearings(0.0f, 0.0f, (float) locationState.distance);
            return;
        }

        LatLng matched = locationState.matchedPointOnSegment;
        if (matched != null) {
            Point routePoint = Point.fromLngLat(matched.c(), matched.b());

            Point locationPoint = Point.fromLngLat(current.c(), current.b());

            float mapBearing = (float) AppUtils.computeBearing(locationPoint, routePoint);
            float bearingOfRoute = mapBearing;
            float rotation = (mapBearing - bearing) % 360.0f;
            float rotation2 = ((3.1415927f * rotation) / 180.0f);
            double d = locationState.distance;
            instructionView.updateBearings(rotation2, (bearingOfRoute % 360.0f) * 3.1415927f / 180.0f, (float) d);
            return;
        }

        compositeInstructionView = instructionView;
        compositeInstructionView.updateBearings(0.0f, 0.0f, (float) locationState.distance);
    }

    /**
     * Passing true registers the proximity listener with the instruction view. Passing false
     * removes it and cancels through NotificationPermissionChecker.
     */
    public final void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            instructionView.addView(proximityListener);
            return;
        }

        instructionView.listeners.remove(proximityListener);
        new NotificationPermissionChecker(activity).cancel(7200000);
    }

    /**
     * Rebuilds the list from scratch, so it must run after every change to routeSteps. A null
     * routeSteps leaves an empty list.
     */
    public final void collectViaPointIndices() {
        ArrayList indices = new ArrayList();
        JsonArray jsonArray = routeSteps;
        if (jsonArray != null) {
            int size = jsonArray.size();

            for (int i = 0; i < size; i++) {
                if (JsonUtilsKt.toInstruction(jsonArray.get(i).getAsJsonArray(), metricUnits).turn == TurnType.REACH_VIA_POINT) {
                    indices.add(Integer.valueOf(i));
                }
            }
        }

        viaPointIndices = indices;
    }

    @Override
    public final void onClick(View view) {
        // A tap repeats the current step's announcement with the live distance to its route point,
        // but only when voice is on and nothing is being spoken. Any failure is ignored.
        if (settings.isTbtVoiceEnabled() && !voiceOutput.getTts().isSpeaking()) {
            try {
                RouteLeg localRoute = route;
                if ((localRoute != null) && (currentLocation != null) && (currentInstruction != null)) {
                    int index = currentInstruction.locationIndex;
                    double longitude = ((RoutePoint) localRoute.points.get(index)).longitude;
                    double latitude = ((RoutePoint) localRoute.points.get(index)).latitude;
                    double distance = currentLocation.distanceTo(new LatLng(latitude, longitude));
                    TurnDirection turnDirection = MapHelper.getTurnDirection(currentInstruction, nextInstruction);
                    voiceOutput.announceManeuverAhead(distance, currentInstruction.turn, turnDirection, currentInstruction.wayName, false);
                    if (voiceOutput.ready && !voiceOutput.getTts().isSpeaking()) {
                        voiceOutput.abandonFocus();
                    }
                }
            } catch (Exception ex) {
                // ignore
            }
        }
    }
}
