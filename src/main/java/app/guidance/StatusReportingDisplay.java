/*
 * Turns navigation and ride callbacks into typed protocol messages, sent through
 * WearEngineClient.sendMessage together with the matching serializer. Fields are updated even when
 * hasDevices() is false, and only the send is skipped, so later messages still carry current
 * values. Primary and secondary instructions both travel as InstructionUpdate, told apart by the
 * first flag. Ride state changes are sent as a StatusUpdate together with the metric flag.
 */
package app.guidance;

import android.content.Context;

import app.ble.WearEngineClient;
import app.common.RouteUtils;
import app.math.MathUtils;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.protocol.CadenceUpdate;
import app.protocol.DestinationUpdate;
import app.protocol.InstructionDistanceUpdate;
import app.protocol.InstructionUpdate;
import app.protocol.RideState;
import app.protocol.RouteLeftUpdate;
import app.protocol.SpeedometerUpdate;
import app.protocol.StatusUpdate;
import app.route.Angle;

import java.util.Calendar;

public final class StatusReportingDisplay extends BaseNavigationDisplay {

    /**
     * Set from Angle.ascent in onSpeedSample and passed into every SpeedometerUpdate; null until
     * the first sample arrives.
     */
    public Integer lastSample;
    public int lastSpeed, lastDistance, lastDuration, lastHeartRate, lastCadence, lastAltitude;
    /**
     * Loaded from the database only on a fresh start; a resume keeps the earlier value.
     */
    public boolean metric;
    public int primaryDistance;
    public String primaryWayname;
    public boolean secondaryVisible;
    public int turnCode;
    public boolean primaryVisible;
    /**
     * Direction code for the primary instruction, set by showPrimaryInstruction; null when no
     * direction is given.
     */
    public Integer secondaryTurn = null;
    /**
     * Set by setSecondaryDistance and sent in DestinationUpdate.
     */
    public int secondaryDistance = 0;
    public RideState state;

    public Integer firstSample = null;
    /**
     * end − start from onDistanceDelta, sent as the first DestinationUpdate value.
     */
    public int headingDelta = 0;
    /**
     * Distance, turn code and direction code of the secondary instruction; here a missing
     * direction is stored as -1 rather than null.
     */
    public int reachedDistance = 0;
    public int reachedCode;
    public Integer roadSignCode = null;

    @Override // app.guidance.BaseNavigationDisplay
    public final void setSecondaryDistance(int distance) {
        this.secondaryDistance = distance;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onSpeedSample(Angle angle) {
        this.firstSample = angle.altitude;
        this.lastSample = angle.ascent;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onLocationUpdate(double speed, double distance, double averageSpeed, boolean flag, long timeMillis) {
        if (!getDisplay().hasDevices()) {
            return;
        }
        getDisplay().sendMessage(new SpeedometerUpdate(speed, distance, averageSpeed, timeMillis, this.firstSample, this.lastSample), SpeedometerUpdate.Companion.serializer());
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final WearEngineClient getDisplay() {
        return (WearEngineClient) this.display;
    }

    @Override
    public final void showPrimaryInstruction(TurnType turnType, TurnDirection turnDirection, Integer num) {
        this.turnCode = turnType.getValue();
        this.secondaryTurn = turnDirection == null ? null : Integer.valueOf(turnDirection.getValue());
        sendPrimaryState();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void reset() {
        // Only the turn code changes; way name, distance and visibility are resent as they were.
        this.turnCode = TurnType.REACHED_YOUR_DESTINATION.getValue();
        sendPrimaryState();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void showSecondaryInstruction(TurnType turnType, int distance, TurnDirection turnDirection, Integer num) {
        this.reachedDistance = distance;
        this.reachedCode = turnType.getValue();
        this.roadSignCode = turnDirection == null ? -1 : Integer.valueOf(turnDirection.getValue());
        sendSecondaryState();
    }

    @Override
    public final void updateBearings(float bearing, float heading, float distance) {
        if (!getDisplay().hasDevices()) {
            return;
        }
        // Bearing in radians is converted to whole degrees, so 1.5708 gives 90.
        getDisplay().sendMessage(new RouteLeftUpdate(MathUtils.roundFloatToInt(distance), MathUtils.roundToInt((bearing * 180) / 3.141592653589793d)), RouteLeftUpdate.Companion.serializer());
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onSignalUpdate(int value) {
        if (!getDisplay().hasDevices()) {
            return;
        }
        getDisplay().sendMessage(new CadenceUpdate(value), CadenceUpdate.Companion.serializer());
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onEstimatedArrival(Calendar calendar) {
        if (getDisplay().hasDevices() && calendar != null) {
            // Arrival time goes out in seconds, as milliseconds / 1000; a null calendar sends
            // nothing.
            getDisplay().sendMessage(new DestinationUpdate(this.headingDelta, this.secondaryDistance, Integer.valueOf((int) (calendar.getTimeInMillis() / 1000))), DestinationUpdate.Companion.serializer());
        }
    }

    @Override
    public final void setPrimaryInstructionDistance(int distance) {
        // Stored before the device check so later InstructionUpdates carry it.
        this.primaryDistance = distance;
        if (!getDisplay().hasDevices()) {
            return;
        }
        getDisplay().sendMessage(new InstructionDistanceUpdate(this.primaryDistance), InstructionDistanceUpdate.Companion.serializer());
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setPrimaryInstructionWayname(String wayname) {
        this.primaryWayname = wayname;
        sendPrimaryState();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setVisibilityPrimaryInstruction(int visibility) {
        // Visibility 0 counts as shown.
        this.primaryVisible = visibility == 0;
        sendPrimaryState();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setVisibilitySecondaryInstruction(int visibility) {
        this.secondaryVisible = visibility == 0;
        sendSecondaryState();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onDistanceDelta(Integer start, Integer end) {
        // Unboxing a null start or end throws NullPointerException.
        this.headingDelta = end.intValue() - start.intValue();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onStopped(double value, int code) {
        // The arguments are not sent; only the STOPPED state is.
        this.state = RideState.STOPPED;
        sendMode();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onStart(boolean resume) {
        if (!resume) {
            Context context = this.context;
            this.metric = RouteUtils.getDatabase(context).metric;
        }
        this.state = RideState.STARTED;
        sendMode();
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onPausedChanged(boolean paused) {
        // Unpausing maps to STOPPED; only onStart sends STARTED.
        this.state = paused ? RideState.PAUSED : RideState.STOPPED;
        sendMode();
    }

    public final void sendPrimaryState() {
        if (!getDisplay().hasDevices()) {
            return;
        }
        // true marks the primary instruction, which also carries the way name.
        getDisplay().sendMessage(new InstructionUpdate(true, this.primaryVisible, this.turnCode, this.secondaryTurn, this.primaryDistance, this.primaryWayname), InstructionUpdate.Companion.serializer());
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void clear() {
        // Resends both current states rather than blanking them.
        sendPrimaryState();
        sendSecondaryState();
    }

    public final void sendMode() {
        if (!getDisplay().hasDevices()) {
            return;
        }
        getDisplay().sendMessage(new StatusUpdate(this.metric, this.state), StatusUpdate.Companion.serializer());
    }

    public final void sendSecondaryState() {
        if (!getDisplay().hasDevices()) {
            return;
        }
        // false marks the secondary instruction, which carries no way name.
        getDisplay().sendMessage(new InstructionUpdate(false, this.secondaryVisible, this.reachedCode, this.roadSignCode, this.reachedDistance, null), InstructionUpdate.Companion.serializer());
    }
}
