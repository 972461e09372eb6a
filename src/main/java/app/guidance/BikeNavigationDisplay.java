/*
 * Drives a CoachSmartDevice from a one-second timer. The navigation and sensor callbacks only
 * store their latest scaled values in fields, except onLocationUpdate, which also sends speed at
 * once. sendUpdate, run every second by DispatchTask, sends a single packet for whichever
 * BaseLoader value displayMode holds. onStart reloads the unit settings, resets the timing,
 * chooses the mode, starts a fresh Timer and registers sensorListener. onPausedChanged adds up the
 * elapsed time, unregisters the listener, disables the navigation and sensor modes and cancels the
 * timer. The fields are written by the callbacks and read by the timer thread.
 */
package app.guidance;

import android.content.Context;

import androidx.appcompat.view.menu.d_2;

import app.ble.CoachSmartDevice;
import app.common.UnitFormatter;
import app.devices.SensorHub;
import app.listener.PlaybackListener;
import app.logging.AppLogger;
import app.math.MathUtils;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.recording.RecordingCallbacks;
import app.route.Angle;

import java.util.TimeZone;
import java.util.Timer;

public final class BikeNavigationDisplay extends BaseNavigationDisplay {
    public double altitude;
    public int cadence;
    public Timer timer;
    public int pulse;
    /**
     * Milliseconds from earlier running spans; the shown duration is now − startTime + this value,
     * so time continues across a pause.
     */
    public long elapsedBeforePause;
    public UnitFormatter settings;
    public long startTime;
    /**
     * Selects the NAVIGATION branch of sendUpdate. 0 is a turn instruction from
     * showPrimaryInstruction or setPrimaryInstructionDistance, 1 is a bearing from updateBearings,
     * and 2 is the end state set by reset.
     */
    public int instructionState = 0;
    /**
     * Bearing in whole degrees, kept in 0..359 by updateBearings.
     */
    public int instructionDegree = 0;
    /**
     * Distance for state 1; -1 means unknown and shows a placeholder.
     */
    public double instructionDistance = 0.0d;
    public TurnType turnType = TurnType.NO_TURN;
    public TurnDirection roadSign = null;
    public double primaryDistance = 0.0d;
    public double distanceToDestination = 0.0d;
    /**
     * BaseLoader value that sendUpdate sends. It is changed only by setPrimaryInstructionDistance
     * and onStart.
     */
    public BaseLoader displayMode;
    public boolean metricUnits;
    /**
     * Distance for REMAINING_DISTANCE mode; a negative value makes sendUpdate send empty text.
     */
    public double remainingDistance = -1.0d;
    /**
     * Registered with SensorHub in onStart and unregistered in onPausedChanged.
     */
    public final RecordingCallbacks sensorListener;

    public BikeNavigationDisplay(Context context, String deviceAddress, PlaybackListener playbackListener) {
        this.display = new CoachSmartDevice(deviceAddress, this, playbackListener, this);
        this.sensorListener = new RecordingCallbacks(this, 0);
        this.context = context;
        this.settings = UnitFormatter.Companion.getInstance(context);
        // These four modes are on from construction; NAVIGATION is only enabled later, by
        // setPrimaryInstructionDistance.
        BaseLoader.DISTANCE.enable();
        BaseLoader.DURATION.enable();
        BaseLoader.CURRENT_TIME.enable();
        BaseLoader.ALTITUDE.enable();
        this.displayMode = BaseLoader.DISTANCE;
        this.startTime = System.currentTimeMillis();
        this.elapsedBeforePause = 0L;
        this.metricUnits = this.settings.metric;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onSpeedSample(Angle angle) {
        // Scaled by altitudeFactor, the same factor this class applies to every distance.
        this.altitude = angle.altitude * this.settings.altitudeFactor;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onLocationUpdate(double speed, double distance, double averageSpeed, boolean flag, long timeMillis) {
        // Stored for the timer to send in DISTANCE mode; speed, by contrast, is pushed at once
        // below.
        this.distanceToDestination = distance * this.settings.altitudeFactor;
        if (((CoachSmartDevice) this.display).isConnected()) {
            double convertedSpeed = speed * this.settings.speedFactor;
            int unitCode = this.metricUnits ? 64 : 65;
            // Speed is sent in tenths as a big-endian 16-bit value. For example, 12.5 becomes 125,
            // sent as bytes 0 and 125. Bits above 16 are dropped.
            int speedValue = MathUtils.roundToInt(convertedSpeed * 10.0d);
            ((CoachSmartDevice) this.display).sendPacket(new byte[]{1, 3, (byte) unitCode, (byte) (speedValue >> 8 & 0xff), (byte) (speedValue & 0xff)});
        }
    }

    /**
     * Called on the Timer thread once a second through DispatchTask(this, 0). It sends nothing
     * while the device is disconnected and sends at most one packet, for the current displayMode
     * only.
     */
    public final void sendUpdate() {
        if (((CoachSmartDevice) this.display).isConnected()) {
            // Once navigation is on and the device uses the new navigation API, remaining-distance
            // mode is switched on as well.
            if (BaseLoader.NAVIGATION.isEnabled() && ((CoachSmartDevice) this.display).useNewNavigationApi && !BaseLoader.REMAINING_DISTANCE.isEnabled()) {
                BaseLoader.REMAINING_DISTANCE.enable();
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (this.displayMode == BaseLoader.DISTANCE) {
                double distance = this.distanceToDestination;
                int value;
                int unitCode;
                if (this.metricUnits) {
                    // Below 1000 the whole number is sent. From 1000 up it is divided by 100 in
                    // metric, so 2345 sends 23, or by 528 otherwise, so 2640 sends 5. Each range
                    // has its own unit code.
                    if (distance < 1000.0d) {
                        value = (int) Math.floor(distance);
                        unitCode = 73;
                    } else {
                        value = (int) Math.floor(distance / 100.0d);
                        unitCode = 75;
                    }
                } else if (distance < 1000.0d) {
                    value = (int) Math.floor(distance);
                    unitCode = 74;
                } else {
                    value = (int) Math.floor(distance / 528.0d);
                    unitCode = 76;
                }
                byte highByte = (byte) (value >> 8 & 0xff);
                byte lowByte = (byte) (value & 0xff);
                ((CoachSmartDevice) this.display).sendPacket(new byte[]{1, 3, (byte) unitCode, highByte, lowByte});
                return;
            }
            if (this.displayMode == BaseLoader.DURATION) {
                ((CoachSmartDevice) this.display).sendTime(((currentTimeMillis - this.startTime) + this.elapsedBeforePause), (byte) 98);
                return;
            }
            if (this.displayMode == BaseLoader.CURRENT_TIME) {
                ((CoachSmartDevice) this.display).sendTime(currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis), (byte) 96);
                return;
            }
            if (this.displayMode == BaseLoader.ALTITUDE) {
                int unitCode = this.metricUnits ? 70 : 71;
                // Rounded altitude sent as a 16-bit big-endian value, like speed.
                int altitudeValue = MathUtils.roundToInt(this.altitude);
                ((CoachSmartDevice) this.display).sendPacket(new byte[]{1, 3, (byte) unitCode, (byte) (altitudeValue >> 8 & 0xff), (byte) (altitudeValue & 0xff)});
                return;
            }
            if (this.displayMode == BaseLoader.PULSE) {
                ((CoachSmartDevice) this.display).sendPacket(new byte[]{1, 2, 34, (byte) this.pulse});
                return;
            }
            if (this.displayMode == BaseLoader.CADENCE) {
                ((CoachSmartDevice) this.display).sendPacket(new byte[]{1, 2, 36, (byte) this.cadence});
                return;
            }
            if (this.displayMode == BaseLoader.NAVIGATION) {
                int state = this.instructionState;
                // State 0 shows the stored turn type, road sign and rounded primary distance.
                if (state == 0) {
                    ((CoachSmartDevice) this.display).sendNavigationInstruction(this.turnType.getValue(), this.roadSign, this.primaryDistance, this.metricUnits);
                    return;
                }
                if (state == 1) {
                    CoachSmartDevice coachSmartDevice = (CoachSmartDevice) this.display;
                    int degree = this.instructionDegree;
                    double distance = this.instructionDistance;
                    boolean metric = this.metricUnits;
                    if (coachSmartDevice.useNewNavigationApi) {
                        // -1 comes from updateBearings when the distance is unknown.
                        if (distance < 0.0d) {
                            coachSmartDevice.sendText(" --- ");
                            return;
                        }
                        // Four 90-degree sectors centred on 0, 90, 180 and 270 pick the
                        // instruction code. For example, 100° falls in 46..135 and sends 5001,
                        // while 45° still counts as the first sector.
                        if ((316 <= degree && degree < 361) || (degree >= 0 && degree < 46)) {
                            coachSmartDevice.sendNavigationInstruction(5000, null, distance, metric);
                            return;
                        }
                        if (46 <= degree && degree < 136) {
                            coachSmartDevice.sendNavigationInstruction(5001, null, distance, metric);
                            return;
                        }
                        if (136 <= degree && degree < 226) {
                            coachSmartDevice.sendNavigationInstruction(5003, null, distance, metric);
                            return;
                        } else if (226 <= degree && degree < 316) {
                            coachSmartDevice.sendNavigationInstruction(5002, null, distance, metric);
                            return;
                        } else {
                            AppLogger.instance.log("Wrong degree value: %s", Integer.valueOf(degree));
                            return;
                        }
                    }
                    // Devices on the old API get only a placeholder for bearing guidance.
                    coachSmartDevice.sendText(" --- ");
                    return;
                }
                // State 2 is set by reset and marks the end of the route.
                if (state == 2) {
                    CoachSmartDevice coachSmartDevice2 = (CoachSmartDevice) this.display;
                    if (coachSmartDevice2.useNewNavigationApi) {
                        coachSmartDevice2.sendNavigationInstruction(TurnType.REACHED_YOUR_DESTINATION.getValue(), null, 0.0d, this.metricUnits);
                        return;
                    } else {
                        coachSmartDevice2.sendText(" END ");
                        return;
                    }
                }
                return;
            }
            if (this.displayMode == BaseLoader.REMAINING_DISTANCE) {
                CoachSmartDevice coachSmartDevice3 = (CoachSmartDevice) this.display;
                double remaining = this.remainingDistance;
                boolean metric = this.metricUnits;
                // updateBearings sets this to -1 until onDistanceDelta supplies a value again.
                if (remaining < 0.0d) {
                    coachSmartDevice3.sendText("");
                } else {
                    coachSmartDevice3.sendNavigationInstruction(6000, null, remaining, metric);
                }
            }
        }
    }

    @Override
    public final void showPrimaryInstruction(TurnType turnType, TurnDirection turnDirection, Integer num) {
        // Only stored here; the instruction reaches the device on the next timer tick.
        this.turnType = turnType;
        this.roadSign = turnDirection;
        this.instructionState = 0;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void reset() {
        // From the next tick in NAVIGATION mode, sendUpdate shows the destination-reached
        // instruction, or " END " on the old API.
        this.instructionState = 2;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final d_2 getDisplay() {
        return (CoachSmartDevice) this.display;
    }

    @Override
    public final void updateBearings(float bearing, float heading, float distance) {
        // Integer.MAX_VALUE as a float marks an unknown distance
        if (distance == 2.1474836E9F) {
            this.instructionDistance = -1.0d;
        } else {
            // Coarser steps for larger distances. Above 50 the value is cut to a multiple of 10,
            // from 6 to 50 to a multiple of 5, and 5 or less is kept. For example, 137 gives 130,
            // 23 gives 20 and 4 gives 4.
            int rounded = (int) (distance * this.settings.altitudeFactor);
            if (rounded > 50) {
                rounded -= rounded % 10;
            } else if (rounded > 5) {
                rounded -= rounded % 5;
            }
            this.instructionDistance = rounded;
        }
        // Java's % keeps the sign, so negative angles get 360 added. For example, -1.0 rad is
        // -57°, which becomes 303.
        int round = ((int) Math.round(Math.toDegrees(bearing))) % 360;
        this.instructionDegree = round;
        if (round < 0) {
            this.instructionDegree = round + 360;
        }
        // Clears the remaining distance so REMAINING_DISTANCE shows empty text until the next
        // onDistanceDelta.
        this.remainingDistance = -1.0d;
        this.instructionState = 1;
    }

    @Override
    public final void setPrimaryInstructionDistance(int distance) {
        // Same stepped rounding as in updateBearings.
        int rounded = (int) (distance * this.settings.altitudeFactor);
        if (rounded > 50) {
            rounded -= rounded % 10;
        } else if (rounded > 5) {
            rounded -= rounded % 5;
        }
        this.primaryDistance = rounded;
        // Only the first call switches the display to NAVIGATION; later calls keep whatever mode
        // is current.
        if (!BaseLoader.NAVIGATION.isEnabled()) {
            BaseLoader.NAVIGATION.enable();
            this.displayMode = BaseLoader.NAVIGATION;
        }
        this.instructionState = 0;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onDistanceDelta(Integer start, Integer end) {
        // Unboxing a null start or end throws NullPointerException.
        this.remainingDistance = (end.doubleValue() - start.doubleValue()) * this.settings.altitudeFactor;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onStart(boolean resume) {
        // Settings are reloaded on each start so a change of units takes effect on the next ride.
        this.settings = UnitFormatter.Companion.getInstance(this.context);
        this.metricUnits = this.settings.metric;
        this.startTime = System.currentTimeMillis();
        // A resume keeps the time accumulated before the pause; a fresh start clears it.
        if (!resume) {
            this.elapsedBeforePause = 0L;
        }
        if (BaseLoader.NAVIGATION.isEnabled()) {
            this.displayMode = BaseLoader.NAVIGATION;
        } else {
            this.displayMode = BaseLoader.DISTANCE;
        }
        // A cancelled java.util.Timer cannot schedule again, so the old one is stopped and a new
        // one created; this also keeps a single DispatchTask ticking.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
        }
        this.timer = new Timer();
        // The first update runs immediately, then one runs every 1000 ms.
        this.timer.schedule(new DispatchTask(this, 0), 0L, 1000L);
        if (this.context != null) {
            SensorHub.getInstance(this.context).registerListener(this.context, this.sensorListener);
        }
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onPausedChanged(boolean paused) {
        if (paused) {
            // Only a pause adds the span that just ended; otherwise startTime is reset by the next
            // onStart.
            this.elapsedBeforePause += System.currentTimeMillis() - this.startTime;
        }
        if (this.context != null) {
            SensorHub.getInstance(this.context).unregisterListener(this.sensorListener);
        }
        // With NAVIGATION disabled, the next onStart falls back to DISTANCE mode unless navigation
        // is enabled again first.
        BaseLoader.NAVIGATION.disable();
        BaseLoader.PULSE.disable();
        BaseLoader.CADENCE.disable();
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (((CoachSmartDevice) this.display).isConnected()) {
            ((CoachSmartDevice) this.display).sendPacket(new byte[]{});
        }
    }
}
