/*
 * Drives a device display during guidance: each callback turns app values (speeds, distances,
 * turns, times) into unit-tagged measurements and pushes them to the DeviceDisplay reached through
 * the DvisionNavigator held in display. The navigator also stores the current navigation command
 * and street text, so clear, visibility changes and later instructions can send them again. Screen
 * choice is shared state: onLocationUpdate and onStart pick the navigation or tracking screen from
 * navigating, while onStopped and an unpause show the adjustment screen. The screenPending flag
 * set on unpause makes the next location update put the proper screen back.
 */
package app.guidance;

import android.content.Context;
import android.view.View;

import app.ble.DvisionNavigator;
import app.common.RouteUtils;
import app.log.ErrorHandler;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.route.Angle;

import com.ixvibex.dvision.DeviceDisplay;
import com.ixvibex.dvision.DeviceManager;
import com.ixvibex.dvision.model.DistanceDisplay;
import com.ixvibex.dvision.model.DistanceUnit;
import com.ixvibex.dvision.model.NavigationCommand;
import com.ixvibex.dvision.model.Screen;
import com.ixvibex.dvision.model.SpeedUnit;
import com.ixvibex.dvision.util.MeasurementUnitKt;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.TimeZone;

import java.util.Calendar;
import java.util.Objects;

import strings.StringUtils;

public final class DeviceNavigationHandler extends BaseNavigationDisplay {

    /**
     * Holds the last moving flag seen by onLocationUpdate. It switches the screen when that flag
     * changes or after an unpause, and onStart reads it to choose which screen to show.
     */
    public boolean navigating = false;

    /**
     * Set by onPausedChanged on unpause and cleared by onLocationUpdate once it has shown a
     * screen; it forces that re-show even when moving equals navigating, because the unpause left
     * the adjustment screen up.
     */
    private boolean screenPending = false;


    /**
     * Creates the DvisionNavigator from context and stores it in display; getDisplay casts display
     * back, so storing any other type there would make every callback throw ClassCastException.
     */
    public DeviceNavigationHandler(Context context) {
        super();
        this.context = context;
        DvisionNavigator amfNavigator = new DvisionNavigator(context);
        display = amfNavigator;
    }

    /**
     * Sends sample.altitude as elevation and sample.ascent as climbed elevation, both boxed as
     * Integer and tagged as meters.
     */
    @Override
    public final void onSpeedSample(Angle sample) {
        DeviceManager deviceManager = getDisplay().getManager();
        DistanceUnit unit = DistanceUnit.METERS;
        deviceManager.getDisplay().setElevation(MeasurementUnitKt.times(Integer.valueOf(sample.altitude), unit));
        deviceManager.getDisplay().setTraveledElevationUp(MeasurementUnitKt.times(Integer.valueOf(sample.ascent), unit));
    }

    /**
     * The heading is passed through unchanged.
     */
    @Override
    public final void onSteeringAngle(float heading) {
        DeviceManager deviceManager = getDisplay().getManager();
        deviceManager.getDisplay().setHeading(heading);
    }

    @Override
    public final void onLocationUpdate(double speed, double distance, double avgSpeed, boolean moving, long elapsedMillis) {
        // The screen is switched when moving flips or after an unpause. Repeated samples with the
        // same state do not re-show the screen on every update.
        if (navigating != moving || screenPending) {
            // Example: with navigating false and moving true, the navigation screen is shown once;
            // later samples with moving true skip this block until moving turns false or an
            // unpause sets screenPending.
            navigating = moving;
            screenPending = false;
            if (moving) {
                getDisplay().showNavigationScreen();
            } else {
                getDisplay().showTrackingScreen();
            }
        }
        // Values are tagged with fixed units (speeds in km/h, distance in meters, time from
        // milliseconds) whatever unit setting onStart applied to the display.
        DeviceManager deviceManager = getDisplay().getManager();
        SpeedUnit unit = SpeedUnit.KILOMETERS_PER_HOUR;
        deviceManager.getDisplay().setSpeed(MeasurementUnitKt.times(Double.valueOf(speed), unit));
        deviceManager.getDisplay().setAverageSpeed(MeasurementUnitKt.times(Double.valueOf(avgSpeed), unit));
        deviceManager.getDisplay().setTraveledDistance(MeasurementUnitKt.times(Double.valueOf(distance), DistanceUnit.METERS));
        deviceManager.getDisplay().setTraveledDurationJava(java.time.Duration.ofMillis(elapsedMillis));
    }

    @Override
    public final DvisionNavigator getDisplay() {
        return (DvisionNavigator)display;
    }

    /**
     * Sends the stored command and street text again, skipping the command when it is NONE and the
     * text when StringUtils calls it blank, so an empty stored value never overwrites what the
     * display shows.
     */
    @Override
    public final void clear() {
        DvisionNavigator amfNavigator = getDisplay();
        DeviceManager deviceManager = amfNavigator.getManager();
        if (amfNavigator.getNavigationCommand() != NavigationCommand.NONE) {
            deviceManager.getDisplay().setNavigationCommand(amfNavigator.getNavigationCommand());
        }
        if (!StringUtils.isBlank(amfNavigator.getText())) {
            deviceManager.getDisplay().setNextStreet(amfNavigator.getText());
        }
    }

    /**
     * Stores GOAL as the current command before pushing it, so later clear calls send GOAL again.
     */
    @Override
    public final void reset() {
        DvisionNavigator amfNavigator = getDisplay();
        amfNavigator.setNavigationCommand(NavigationCommand.GOAL);
        amfNavigator.getManager().getDisplay().setNavigationCommand(amfNavigator.getNavigationCommand());
    }

    /**
     * The distance is taken as meters.
     */
    @Override
    public final void setPrimaryInstructionDistance(int distance) {
        DvisionNavigator amfNavigator = getDisplay();
        DeviceManager deviceManager = amfNavigator.getManager();
        deviceManager.getDisplay().setPointDistance(MeasurementUnitKt.times(Integer.valueOf(distance), DistanceUnit.METERS));
    }

    /**
     * Keeps the text in the navigator before showing it, so setVisibilityPrimaryInstructionWayname
     * and clear can restore it later.
     */
    @Override
    public final void setPrimaryInstructionWayname(String s) {
        DvisionNavigator amfNavigator = getDisplay();
        amfNavigator.setText(s);
        DeviceManager deviceManager = amfNavigator.getManager();
        deviceManager.getDisplay().setNextStreet(s);
    }

    @Override
    public final void setVisibilityPrimaryInstructionWayname(int visibility) {
        DvisionNavigator amfNavigator = getDisplay();
        // Only View.VISIBLE restores the stored text; INVISIBLE and GONE both send an empty street
        // while the stored text stays intact.
        boolean visible = visibility == View.VISIBLE;
        DeviceManager deviceManager = amfNavigator.getManager();
        if (visible) {
            deviceManager.getDisplay().setNextStreet(amfNavigator.getText());
        } else {
            deviceManager.getDisplay().setNextStreet("");
        }
    }

    @Override
    public final void showPrimaryInstruction(TurnType turnType, TurnDirection turnDirection, Integer distance) {
        DvisionNavigator amfNavigator = getDisplay();
        DeviceManager deviceManager = amfNavigator.getManager();
        // A non-null turnDirection takes precedence and turnType is not read. Example: LEFT_HALF
        // gives exit 3 and command ROUNDABOUT, while EXIT falls to the default exit 0 and gets
        // command TURN_RIGHT.
        if (turnDirection != null) {
            int exitNumber = switch (turnDirection) {
                case STRAIGHT -> 2;
                case LEFT, LEFT_HALF, LEFT_SHARP -> 3;
                case RIGHT, RIGHT_HALF, RIGHT_SHARP -> 1;
                case BACK -> 4;
                default -> 0;
            };
            deviceManager.getDisplay().setNavigationExit(exitNumber);
            amfNavigator.setNavigationCommand(turnDirection == TurnDirection.EXIT ? NavigationCommand.TURN_RIGHT : NavigationCommand.ROUNDABOUT);
        } else {
            // With no direction, turnType is switched on, so a null turnType here throws
            // NullPointerException; NO_TURN and the two against-direction types map to NONE, which
            // is still stored and sent.
            NavigationCommand navigationCommand = switch (turnType) {
                case ENTER_AGAINST_ALLOWED_DIRECTION, LEAVE_AGAINST_ALLOWED_DIRECTION,
                     NO_TURN -> NavigationCommand.NONE;
                case GO_STRAIGHT, HEAD_ON, START_AT_END_OF_STREET -> NavigationCommand.STRAIGHT;
                case REACH_VIA_POINT -> NavigationCommand.VIA_REACHED;
                case REACHED_YOUR_DESTINATION -> NavigationCommand.GOAL;
                case TURN_LEFT -> NavigationCommand.TURN_LEFT;
                case TURN_RIGHT -> NavigationCommand.TURN_RIGHT;
                case U_TURN -> NavigationCommand.U_TURN_RIGHT;
                case TURN_SHARP_LEFT -> NavigationCommand.SHARP_LEFT;
                case TURN_SHARP_RIGHT -> NavigationCommand.SHARP_RIGHT;
                case TURN_SLIGHT_LEFT -> NavigationCommand.KEEP_LEFT;
                case TURN_SLIGHT_RIGHT -> NavigationCommand.KEEP_RIGHT;
                // An unlisted turn type is reported to ErrorHandler and the method returns early,
                // leaving both the stored command and the display unchanged.
                default -> {
                    ErrorHandler.noMatchingBranch();
                    yield null;
                }
            };
            if (navigationCommand == null) {
                return;
            }
            amfNavigator.setNavigationCommand(navigationCommand);
        }
        // Sends whatever command is stored now, whichever branch set it.
        deviceManager.getDisplay().setNavigationCommand(amfNavigator.getNavigationCommand());
    }

    @Override
    public final void onEstimatedArrival(Calendar estimatedArrival) {
        // A null arrival is ignored. Otherwise only the clock time in the calendar's own zone is
        // kept, so an arrival at 18:45 in that zone shows 18:45 with the date dropped.
        if (estimatedArrival != null) {
            DvisionNavigator amfNavigator = getDisplay();
            LocalTime time = LocalTime.ofInstant(estimatedArrival.toInstant(),
                    estimatedArrival.getTimeZone().toZoneId());
            amfNavigator.getManager().getDisplay().setArrivalTime(time);
        }
    }

    /**
     * Pushes U_TURN_LEFT, routeRemaining as the point distance in meters, the navigator's
     * route-left text as the street, a route distance of -1 meters and a null arrival time.
     */
    @Override
    public final void updateBearings(float previous, float next, float routeRemaining) {
        DvisionNavigator amfNavigator = getDisplay();
        DeviceManager deviceManager = amfNavigator.getManager();
        DistanceUnit unit = DistanceUnit.METERS;
        deviceManager.getDisplay().setNavigationCommand(NavigationCommand.U_TURN_LEFT);
        deviceManager.getDisplay().setPointDistance(MeasurementUnitKt.times(Float.valueOf(routeRemaining), unit));
        deviceManager.getDisplay().setNextStreet(amfNavigator.getRouteLeftText());
        deviceManager.getDisplay().setRouteDistance(MeasurementUnitKt.times(Integer.valueOf(-1), unit));
        deviceManager.getDisplay().setArrivalTime(null);
    }

    /**
     * The int becomes a Duration of that many minutes, so 25 gives a route duration of 25 minutes.
     */
    @Override
    public final void setSecondaryDistance(int distance) {
        getDisplay().getManager().getDisplay().setRouteDurationJava(java.time.Duration.ofMinutes(distance));
    }

    /**
     * Both Integers are unboxed, so a null argument throws NullPointerException. Example: previous
     * 1200 and next 900 send a route distance of -300 meters.
     */
    @Override
    public final void onDistanceDelta(Integer previous, Integer next) {
        DvisionNavigator amfNavigator = getDisplay();
        DeviceManager deviceManager = amfNavigator.getManager();
        int delta = next - previous;
        deviceManager.getDisplay().setRouteDistance(MeasurementUnitKt.times(Integer.valueOf(delta), DistanceUnit.METERS));
    }

    /**
     * Blanks the display and switches it to the adjustment screen.
     */
    @Override
    public final void onStopped(double distance, int duration) {
        DeviceManager deviceManager = getDisplay().getManager();
        deviceManager.getDisplay().clearDisplay();
        deviceManager.getDisplay().setScreen(Screen.ADJUSTMENT);
    }

    @Override
    public final void onStart(boolean resume) {
        // Only a fresh start configures the display: units follow the metric flag from RouteUtils'
        // database (km/h with meters and kilometers, otherwise mph with feet and miles), speed
        // resets to zero and the screen matches navigating. A resume does nothing here.
        // Objects.requireNonNull throws if context is null.
        if (!resume) {
            DvisionNavigator amfNavigator = getDisplay();
            boolean metric = RouteUtils.getDatabase(Objects.requireNonNull(context)).metric;
            DeviceDisplay main = amfNavigator.getManager().getDisplay();
            main.setAllSpeedUnits(metric ? SpeedUnit.KILOMETERS_PER_HOUR : SpeedUnit.MILES_PER_HOUR);
            main.setAllDistanceDisplays(metric ? DistanceDisplay.METERS_KILOMETERS : DistanceDisplay.FEET_MILES);
            main.setSpeed(MeasurementUnitKt.times(Integer.valueOf(0), SpeedUnit.KILOMETERS_PER_HOUR));
            if (navigating) {
                amfNavigator.showNavigationScreen();
            } else {
                amfNavigator.showTrackingScreen();
            }
        }
    }

    @Override
    public final void onPausedChanged(boolean isPaused) {
        // Pausing does nothing; unpausing blanks the display, shows the adjustment screen and sets
        // screenPending so the next onLocationUpdate switches back.
        if (!isPaused) {
            DeviceManager deviceManager = getDisplay().getManager();
            deviceManager.getDisplay().clearDisplay();
            deviceManager.getDisplay().setScreen(Screen.ADJUSTMENT);
            screenPending = true;
        }
    }
}
