/*
 * Drives one address-bound turn display over Bluetooth. It keeps the latest primary and secondary
 * maneuver, their distances and a remaining-time estimate, and it sends maneuver frames through
 * its device display, slot 0 for primary and 1 for secondary, whenever instructions, visibility or
 * bearings change. onListUpdate sends the subscribed field names and starts a two-second periodic
 * task, which onRefresh and onHide cancel. onStart registers a sensor listener; onPausedChanged
 * unregisters it, writes a zero-filled frame if connected, and sends "O" to both slots. Message
 * and email notifications and ringing calls go out as short text values.
 */
package app.guidance;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.view.menu.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.ble.BleUuids;
import app.ble.CharacteristicPayload;
import app.ble.LoupDevice;
import app.devices.SensorHub;
import app.listener.PlaybackListener;
import device.drive.DriveDataClient;
import app.navigation.TurnDirection;
import app.navigation.TurnInstructionText;
import app.navigation.TurnType;
import app.recording.RecordingCallbacks;

public final class TurnGuidance extends BaseNavigationDisplay {
    public final RecordingCallbacks eventReceiver;
    /**
     * Changed only by setPrimaryInstructionDistance, and only once a primary turn is known.
     */
    public int primaryDistance = 0;
    public int secondaryDistance = 0;
    /**
     * -1 until the first onDistanceDelta; it is sent as it stands in every maneuver frame.
     */
    public int remainingDistance = -1;
    /**
     * Stays -1 until onDistanceDelta runs while averageSpeed is positive.
     */
    public int remainingTime = -1;
    /**
     * Holds the last positive speed from onLocationUpdate, not a computed average; -1 until one
     * arrives.
     */
    public float averageSpeed = -1;
    public TurnType primaryTurn = TurnType.NO_TURN;
    public TurnType secondaryTurn = TurnType.NO_TURN;
    /**
     * Starts INVISIBLE, so secondary instructions are stored but not sent until
     * setVisibilitySecondaryInstruction makes it VISIBLE.
     */
    public int secondaryVisibility = View.INVISIBLE;
    /**
     * Set by onListUpdate and cleared by onRefresh; onShow schedules its task only while this is
     * set and fields exist.
     */
    public boolean started = false;
    public boolean receiversRegistered = false;
    /**
     * Holds the periodic task from onListUpdate; a cancelled java.util.Timer rejects new tasks, so
     * each restart builds a fresh Timer.
     */
    public Timer timer;
    public ArrayList<String> subscribedFields;

    public TurnGuidance(Context context, String address, PlaybackListener playbackListener) {
        this.context = context;
        display = new LoupDevice(address, this, playbackListener);
        eventReceiver = new RecordingCallbacks(this, 1);
    }

    /**
     * Only the two arrival-type turns get their own code; every other TurnType, NO_TURN included,
     * maps to "-".
     */
    public static String turnToCode(TurnType type) {
        switch (type) {
            case REACH_VIA_POINT:     return "I";
            case REACHED_YOUR_DESTINATION: return "T";
            default:                  return "-";
        }
    }

    @Override
    public void onLocationUpdate(double latitude, double longitude, double speed, boolean hasSpeed, long time) {
        // A zero or negative speed keeps the previous value, so stopping does not disturb the
        // estimate; hasSpeed is not consulted.
        if (speed > 0) {
            averageSpeed = (float)speed;
        }
    }

    @Override
    public void onListUpdate(List<Integer> fields) {
        subscribedFields = new ArrayList<>();
        // Ids other than 0 and 1 are skipped, and a repeated id adds its name twice; the list is
        // rebuilt on each call.
        for (int sensor : fields) {
            switch (sensor) {
                case 0:
                    subscribedFields.add("REMAININGDISTANCE");
                    break;
                case 1:
                    subscribedFields.add("BATTERYSOC");
                    break;
            }
        }
        LoupDevice drive = (LoupDevice) display;
        drive.sendTextList(subscribedFields);
        started = true;

        // Cancelling first leaves only the new schedule running.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // Runs the PeriodicTask built with 1 at once and then every 2000 ms on the timer's own
        // thread.
        timer.schedule(new PeriodicTask(this, 1), 0, 2000);
    }

    @Override
    public void onRefresh() {
        // Clearing started keeps onShow from scheduling its task again until the next
        // onListUpdate.
        started = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        LoupDevice drive = (LoupDevice) display;
        drive.sendTextList(null);
    }

    @Override
    public void showPrimaryInstruction(TurnType type, TurnDirection direction, Integer exitNumber) {
        // arrowChanged ends up true when the type matches the previous one and false when it
        // changed; the angle comes from the stored type.
        boolean arrowChanged = true;
        if (primaryTurn != type) {
            primaryTurn = type;
            arrowChanged = false;
        }
        int angle = TurnInstructionText.getAngle(primaryTurn);
        LoupDevice drive = (LoupDevice) display;
        drive.sendManeuver(angle, turnToCode(primaryTurn), (byte)0, primaryDistance, remainingDistance, remainingTime, arrowChanged);
    }

    @Override
    public void reset() {
        LoupDevice drive = (LoupDevice) display;
        // Sends "O" to slot 1 with the current figures, then "T" to slot 0 with zero distance,
        // remaining distance and time.
        drive.sendManeuver(0, "O", (byte)1, primaryDistance, remainingDistance, remainingTime, false);
        drive.sendManeuver(0, "T", (byte)0, 0, 0, 0, false);
    }

    @Override
    public d_2 getDisplay() {
        return display;
    }

    @Override
    public void showSecondaryInstruction(TurnType type, int distance, TurnDirection turnDirection, Integer exitNumber) {
        boolean arrowChanged = true;
        if (secondaryTurn != type) {
            secondaryTurn = type;
            arrowChanged = false;
        }
        // Type and distance are stored even when nothing is sent, so a later
        // setVisibilitySecondaryInstruction(VISIBLE) can send them.
        secondaryDistance = distance;
        if (secondaryVisibility == View.VISIBLE) {
            int angle = TurnInstructionText.getAngle(secondaryTurn);
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(angle, turnToCode(secondaryTurn), (byte)1, secondaryDistance, remainingDistance, remainingTime, arrowChanged);
        }
    }

    @Override
    public void onShow() {
        // The task built with 0 runs once, after 1000 ms, on its own new Timer.
        if (started && subscribedFields != null) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            new Timer().schedule(new PeriodicTask(this, 0), 1000);
        }
    }

    @Override
    public void onHide() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        LoupDevice voicePilot = (LoupDevice) display;
        String category = null;
        String title = null;
        if (notification.getNotification() != null) {
            if (notification.getNotification().category != null) {
                // Only message and email categories are sent; any other category returns at once,
                // and a null category leaves category null, so nothing is sent.
                switch (notification.getNotification().category) {
                    case Notification.CATEGORY_MESSAGE:
                        category = "S";
                        break;
                    case Notification.CATEGORY_EMAIL:
                        category = "M";
                        break;
                    // ignore other categories
                    default:
                        return;
                }
            }
            if (notification.getNotification().extras != null) {
                // Bundle.getString gives "" when there is no title, so whenever extras exist the
                // title is never null and tickerText is not checked.
                title = notification.getNotification().extras.getString(Notification.EXTRA_TITLE, "");
            } else if (notification.getNotification().tickerText != null) {
                title = notification.getNotification().tickerText.toString();
            }

            if (title != null && category != null) {
                voicePilot.writer.sendValue(category, title);
            }
        }
    }

    @Override
    public void updateBearings(float bearing, float pitch, float distance) {
        LoupDevice drive = (LoupDevice) display;
        // Sends "O" to slot 1 first, then an "L" frame to slot 0 with the bearing, the distance
        // rounded to an int, and -1 for remaining distance and time.
        drive.sendManeuver(0, "O", (byte)1, primaryDistance, remainingDistance, remainingTime, false);
        // bearing is taken as radians; a negative result is moved up by 360, e.g. -π/2 gives -90,
        // then 270.
        int textBearing = (int)Math.round(Math.toDegrees(bearing));
        if (textBearing < 0) {
            textBearing += 360;
        }
        drive.sendManeuver(textBearing, "L", (byte)0, Math.round(distance), -1, -1, true);
    }

    @Override
    public void onAddressUpdate(String address, String id) {
        LoupDevice voicePilot = (LoupDevice) display;
        // Only the ringing state is sent, with id as the value;
        // CompositeGuidance.forwardPhoneState reaches here through onAddressUpdate. address is
        // dereferenced, so it must be non-null.
        if (address.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            voicePilot.writer.sendValue("C", id);
        }
    }

    @Override
    public void setPrimaryInstructionDistance(int distance) {
        // While primaryTurn is NO_TURN the distance is discarded, not stored.
        if (primaryTurn != TurnType.NO_TURN) {
            primaryDistance = distance;
            int angle = TurnInstructionText.getAngle(primaryTurn);
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(angle, turnToCode(primaryTurn), (byte)0, primaryDistance, remainingDistance, remainingTime, true);
        }
    }

    @Override
    public void setPrimaryInstructionWayname(String wayname) {
        // n/a
    }

    @Override
    public void setVisibilityPrimaryInstruction(int visibility) {
        // Primary visibility is not stored; VISIBLE resends the stored turn, and any other value
        // sends "O" to slot 0.
        if (visibility == View.VISIBLE) {
            int angle = TurnInstructionText.getAngle(primaryTurn);
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(angle, turnToCode(primaryTurn), (byte)0, primaryDistance, remainingDistance, remainingTime, false);
        } else {
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(0, "O", (byte)0, primaryDistance, remainingDistance, remainingTime, false);
        }
    }

    @Override
    public void setVisibilityPrimaryInstructionWayname(int visibility) {
        // n/a
    }

    @Override
    public void setVisibilitySecondaryInstruction(int visibility) {
        secondaryVisibility = visibility;
        if (visibility == View.VISIBLE) {
            int angle = TurnInstructionText.getAngle(secondaryTurn);
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(angle, turnToCode(secondaryTurn), (byte)1, secondaryDistance, remainingDistance, remainingTime, false);
        } else {
            LoupDevice drive = (LoupDevice) display;
            drive.sendManeuver(0, "O", (byte)1, secondaryDistance, remainingDistance, remainingTime, false);
        }
    }

    @Override
    public void onDistanceDelta(Integer meters, Integer secondaryMeters) {
        // Both Integers are unboxed, so neither may be null. Example: meters 1200 and
        // secondaryMeters 6200 give 5000 m; at averageSpeed 20 km/h that is 5000/1000/20*3600 =
        // 900 s.
        remainingDistance = secondaryMeters - meters;

        // Without a positive speed, remainingTime keeps its previous value.
        if (averageSpeed > 0) {
            // speed in km/h, distance in m
            remainingTime = (int)Math.round(remainingDistance/1000.d/averageSpeed*3600);
        }
    }

    @Override
    public void onStart(boolean isNightNavigation) {
        if (context != null) {
            // Registers only with a context; receiversRegistered tells onPausedChanged whether
            // there is a listener to remove.
            SensorHub.getInstance(context).registerListener(context, eventReceiver);
            receiversRegistered = true;
        }
    }

    @Override
    public void onPausedChanged(boolean seek) {
        if (receiversRegistered) {
            SensorHub.getInstance(context).unregisterListener(eventReceiver);
            LoupDevice device = (LoupDevice) display;
            if (device.isConnected()) {
                DriveDataClient sender = device.writer;
                // Holds the writer's monitor while it queues the 20-byte zero frame to the display
                // characteristic.
                synchronized (sender) {
                    // zero-filled 20-byte frame
                    byte[] payload = new byte[20];
                    sender.connection.enqueueWrite(new CharacteristicPayload(BleUuids.DISPLAY_SERVICE, BleUuids.DISPLAY_CHARACTERISTIC, payload), true);
                }
            }
            receiversRegistered = false;
        }
        // Runs whether or not a listener was registered.
        LoupDevice drive = (LoupDevice) display;
        drive.sendManeuver(0, "O", (byte)1, primaryDistance, remainingDistance, remainingTime, false);
        drive.sendManeuver(0, "O", (byte)0, primaryDistance, remainingDistance, remainingTime, false);
    }
}
