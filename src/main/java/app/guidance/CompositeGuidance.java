/*
 * Fans navigation and device events out to a list of child displays, so one caller drives several
 * outputs at once. Almost every override loops over the children in list order and passes on the
 * same arguments. The primary and secondary instruction calls, the primary distance and the
 * way-name are passed on only while active is set, which onStart sets and onPausedChanged clears.
 * The sync methods bring the children in line with a set of subscribed Bluetooth devices, one
 * child kind per method, adding missing children and dropping stale ones. The composite's own
 * display is a GroupDispatcher, so d and g called on it reach every child's display.
 */
package app.guidance;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.appcompat.view.menu.d_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.ble.BikeDevice;
import app.ble.BleDevice;
import app.ble.CoachSmartDevice;
import app.ble.DvisionNavigator;
import app.ble.LoupDevice;
import app.devices.BluetoothDeviceBase;
import app.listener.PlaybackListener;
import app.navigation.InstructionView;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.route.Angle;
import app.route.RoutePoint;
import app.route.Way2;
import p9.l_2;

public final class CompositeGuidance extends BaseNavigationDisplay {
    /**
     * Insertion order is forwarding order; the sync methods key each child by its display's
     * address, and GroupDispatcher reads this list directly.
     */
    public final ArrayList<BaseNavigationDisplay> children;
    /**
     * Only read in the shown code: while it is above zero, each sync method calls d(context) on a
     * new child's display right after adding it.
     */
    public final AtomicInteger startedCount;
    /**
     * Set by onStart and cleared by onPausedChanged; while false, instruction content is dropped
     * rather than passed on, and it is not replayed later.
     */
    public boolean active;

    public CompositeGuidance(final Context context) {
        super();
        // Keeps the application context, which lives as long as the process, rather than whatever
        // context the caller passed.
        this.context = context.getApplicationContext();
        children = new ArrayList<>();
        // The dispatcher repeats d and g on each child's display whenever they are called on this
        // composite's display.
        display = new GroupDispatcher(this);
        startedCount = new AtomicInteger();
        active = false;
    }

    /**
     * Linear scan by address string equality; a null address or a null set gives false, so a child
     * whose display has no address counts as unsubscribed and is removed by the first three sync
     * methods.
     */
    public static boolean containsSubscription(final String address, final SortedSet<BluetoothDeviceBase> subscriptions) {
        if (address != null && subscriptions != null) {
            for (final BluetoothDeviceBase i : subscriptions) {
                if (address.equals(i.address)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setSecondaryDistance(final int distance) {
        // Like the forwarders below, this calls every child in insertion order with the same
        // arguments; an exception from one child stops the children after it.
        for (final BaseNavigationDisplay i : children) {
            i.setSecondaryDistance(distance);
        }
    }

    @Override
    public void onSpeedSample(final Angle attitude) {
        for (final BaseNavigationDisplay i : children) {
            i.onSpeedSample(attitude);
        }
    }

    @Override
    public void onSteeringAngle(final float angle) {
        for (final BaseNavigationDisplay i : children) {
            i.onSteeringAngle(angle);
        }
    }

    @Override
    public void onRouteEvent(final l_2 routeEvent) {
        for (final BaseNavigationDisplay i : children) {
            i.onRouteEvent(routeEvent);
        }
    }

    @Override
    public void onSensorEvent(final Way2 sensorEvent) {
        for (final BaseNavigationDisplay i : children) {
            i.onSensorEvent(sensorEvent);
        }
    }

    @Override
    public void onLocationUpdate(final double latitude, final double longitude, final double speed, final boolean hasSpeed, final long time) {
        for (final BaseNavigationDisplay i : children) {
            i.onLocationUpdate(latitude, longitude, speed, hasSpeed, time);
        }
    }

    @Override
    public void onTextMessage(final String message) {
        for (final BaseNavigationDisplay i : children) {
            i.onTextMessage(message);
        }
    }

    @Override
    public void onListUpdate(final List<Integer> fields) {
        for (final BaseNavigationDisplay i : children) {
            i.onListUpdate(fields);
        }

    }

    @Override
    public void onRefresh() {
        for (final BaseNavigationDisplay i : children) {
            i.onRefresh();
        }

    }

    /**
     * No duplicate check here; the sync methods call hasChildWithKey before adding.
     */
    public void addChild(final BaseNavigationDisplay child) {
        children.add(child);
    }

    /**
     * Only children whose display is a BleDevice can match, and the search covers every child
     * kind, so an address already held by one kind of child blocks adding another kind for it.
     */
    public boolean hasChildWithKey(final String key) {
        if (key != null) {
            for (final BaseNavigationDisplay i : children) {
                final d_2 d = i.getDisplay();
                if (d instanceof BleDevice && key.equals(((BleDevice) d).address)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Brings the BikeNavigationDisplay children in line with devices in two passes: first it adds
     * one for each address no child holds yet, then it calls g() on each BikeNavigationDisplay
     * whose address has left the set and drops it. Example: children for A and B with devices {B,
     * C} gives C added, A removed, leaving B and C. Children of other kinds are never removed
     * here.
     */
    public synchronized void syncGroupOne(final Context context, final SortedSet<BluetoothDeviceBase> devices, final PlaybackListener playbackListener) {
        for (final BluetoothDeviceBase i : devices) {
            if (!hasChildWithKey(i.address)) {
                final BaseNavigationDisplay value = new BikeNavigationDisplay(context, i.address, playbackListener);
                addChild(value);
                // When startedCount is above zero, the new display gets d(context) at once;
                // otherwise only a later GroupDispatcher.d call reaches it.
                if (startedCount.get() > 0) {
                    final CoachSmartDevice bsd = (CoachSmartDevice) value.display;
                    bsd.d(context);
                }
            }
        }

        // then, do a second pass to remove stale children
        final ArrayList<BaseNavigationDisplay> removeList = new ArrayList<>();
        // Removals are collected and applied after the loop, because removing from an ArrayList
        // inside its own for-each would throw ConcurrentModificationException.
        for (final BaseNavigationDisplay i : this.children) {
            final d_2 d = i.getDisplay();
            // Children whose display is not a BleDevice are skipped by this pass and stay in the
            // list.
            if (d instanceof BleDevice) {
                final String key = ((BleDevice) d).address;

                // we only care about touching the proper types of children
                if (i instanceof BikeNavigationDisplay && !containsSubscription(key, devices)) {
                    // remember to disconnect the child first
                    i.getDisplay().g();
                    removeList.add(i);
                }
            }
        }

        // remove stale children
        this.children.removeAll(removeList);
    }

    /**
     * Same two-pass reconciliation as syncGroupOne, but for SimpleNavigationDisplay children,
     * whose display is cast to BikeDevice when it gets d(context) at once.
     */
    public synchronized void syncGroupTwo(final Context context, final SortedSet<BluetoothDeviceBase> devices, final PlaybackListener playbackListener) {
        for (final BluetoothDeviceBase i : devices) {
            if (!hasChildWithKey(i.address)) {
                final BaseNavigationDisplay value = new SimpleNavigationDisplay(context, i.address, playbackListener);
                addChild(value);
                if (startedCount.get() > 0) {
                    final BikeDevice bsd = (BikeDevice) value.display;
                    bsd.d(context);
                }
            }
        }

        // then, do a second pass to remove stale children
        final ArrayList<BaseNavigationDisplay> removeList = new ArrayList<>();
        for (final BaseNavigationDisplay i : this.children) {
            final d_2 d = i.getDisplay();
            if (d instanceof BleDevice) {
                final String key = ((BleDevice) d).address;

                // we only care about touching the proper types of children
                if (i instanceof SimpleNavigationDisplay && !containsSubscription(key, devices)) {
                    // remember to disconnect the child first
                    i.getDisplay().g();
                    removeList.add(i);
                }
            }
        }

        // remove stale children
        this.children.removeAll(removeList);
    }

    /**
     * Same two-pass reconciliation for TurnGuidance children; a device whose address is already
     * held by a child of another kind gets no TurnGuidance.
     */
    public synchronized void syncTurnGuidances(final Context context, final SortedSet<BluetoothDeviceBase> devices, final PlaybackListener playbackListener) {
        for (final BluetoothDeviceBase i : devices) {
            if (!hasChildWithKey(i.address)) {
                final BaseNavigationDisplay value = new TurnGuidance(context, i.address, playbackListener);
                addChild(value);
                if (startedCount.get() > 0) {
                    final LoupDevice bsd = (LoupDevice) value.display;
                    bsd.d(context);
                }
            }
        }

        // then, do a second pass to remove stale children
        final ArrayList<BaseNavigationDisplay> removeList = new ArrayList<>();
        for (final BaseNavigationDisplay i : this.children) {
            final d_2 d = i.getDisplay();
            if (d instanceof BleDevice) {
                final String key = ((BleDevice) d).address;

                // we only care about touching the proper types of children
                if (i instanceof TurnGuidance && !containsSubscription(key, devices)) {
                    // remember to disconnect the child first
                    i.getDisplay().g();
                    removeList.add(i);
                }
            }
        }

        // remove stale children
        this.children.removeAll(removeList);
    }

    /**
     * Adds a DeviceNavigationHandler for each address that no child holds, but builds it from the
     * context alone, not from the address. The removal pass looks only at children whose display
     * is of the navigator type tested below, and it keeps those whose address is null.
     */
    public synchronized void syncStandaloneSources(final Context context, final SortedSet<BluetoothDeviceBase> devices) {
        // add new children first
        for (final BluetoothDeviceBase i : devices) {
            if (!hasChildWithKey(i.address)) {
                final DeviceNavigationHandler value = new DeviceNavigationHandler(context);
                addChild(value);
                if (startedCount.get() > 0) {
                    value.getDisplay().d(context);
                }
            }
        }

        // then, do a second pass to remove stale children
        final ArrayList<BaseNavigationDisplay> removeList = new ArrayList<>();
        for (final BaseNavigationDisplay i : this.children) {
            final d_2 d = i.getDisplay();
            if (d instanceof DvisionNavigator) {
                final String targetAddress = ((DvisionNavigator) d).address;
                if (targetAddress != null && !containsSubscription(targetAddress, devices)) {
                    // remember to disconnect the child first
                    i.getDisplay().g();
                    removeList.add(i);
                }
            }
        }

        // remove stale children
        this.children.removeAll(removeList);
    }

    @Override
    public void clear() {
        for (final BaseNavigationDisplay i : children) {
            i.clear();
        }
    }

    @Override
    public void showPrimaryInstruction(final TurnType type, final TurnDirection direction, final Integer value) {
        // Instruction content is passed on only between onStart and onPausedChanged; updates that
        // arrive while inactive are lost.
        if (active) {
            // Iterating as InstructionView compiles only because every BaseNavigationDisplay is an
            // InstructionView.
            for (final InstructionView i : children) {
                i.showPrimaryInstruction(type, direction, value);
            }
        }
    }

    @Override
    public void reset() {
        for (final BaseNavigationDisplay i : children) {
            i.reset();
        }
    }

    @Override
    public void show() {
        for (final BaseNavigationDisplay i : children) {
            i.show();
        }
    }

    @Override
    public void hide() {
        for (final BaseNavigationDisplay i : children) {
            i.hide();
        }
    }

    @Override
    public void showSecondaryInstruction(final TurnType type, final int distance, final TurnDirection turnDirection, final Integer value) {
        if (active) {
            for (final InstructionView i : children) {
                i.showSecondaryInstruction(type, distance, turnDirection, value);
            }
        }
    }

    @Override
    public void onNotificationPosted(final StatusBarNotification notification) {
        for (final BaseNavigationDisplay i : children) {
            i.onNotificationPosted(notification);
        }
    }

    @Override
    public void updateView() {
        for (final BaseNavigationDisplay i : children) {
            i.updateView();
        }
    }

    @Override
    public void updateBearings(final float bearing, final float pitch, final float distance) {
        for (final BaseNavigationDisplay i : children) {
            i.updateBearings(bearing, pitch, distance);
        }
    }

    @Override
    public void onAddressUpdate(final String message, final String display) {
        for (final BaseNavigationDisplay i : children) {
            i.onAddressUpdate(message, display);
        }
    }

    /** A phone state broadcast (IncomingCallReceiver): each display's onAddressUpdate gets the state and the caller. */
    public void forwardPhoneState(final String state, final String number) {
        onAddressUpdate(state, number);
    }

    /** A posted notification (MibevelNotificationListenerService), to each display. */
    public void forwardNotification(final StatusBarNotification notification) {
        onNotificationPosted(notification);
    }

    @Override
    public void onSignalUpdate(final int signal) {
        for (final BaseNavigationDisplay i : children) {
            i.onSignalUpdate(signal);
        }
    }

    @Override
    public void onStatusUpdate(final RoutePoint status) {
        for (final BaseNavigationDisplay i : children) {
            i.onStatusUpdate(status);
        }
    }

    @Override
    public void onEstimatedArrival(final Calendar time) {
        for (final BaseNavigationDisplay i : children) {
            i.onEstimatedArrival(time);
        }
    }

    @Override
    public void onLevelUpdate(final int level) {
        for (final BaseNavigationDisplay i : children) {
            i.onLevelUpdate(level);
        }
    }

    @Override
    public void onCourseUpdate(final int course) {
        for (final BaseNavigationDisplay i : children) {
            i.onCourseUpdate(course);
        }
    }

    @Override
    public void onOptionsUpdate(final String[] options) {
        for (final BaseNavigationDisplay i : children) {
            i.onOptionsUpdate(options);
        }
    }

    @Override
    public void setInstructionViewOnClickListener(final View.OnClickListener listener) {
        // Unlike the instruction content calls, the click listener and the visibility setters
        // reach the children whether or not active is set.
        for (final InstructionView i : children) {
            i.setInstructionViewOnClickListener(listener);
        }
    }

    @Override
    public void setPrimaryInstructionDistance(final int precision) {
        if (active) {
            for (final InstructionView i : children) {
                i.setPrimaryInstructionDistance(precision);
            }
        }
    }

    @Override
    public void setPrimaryInstructionWayname(final String name) {
        if (active) {
            for (final InstructionView i : children) {
                i.setPrimaryInstructionWayname(name);
            }
        }
    }

    @Override
    public void setVisibilityPrimaryInstruction(final int id) {
        for (final InstructionView i : children) {
            i.setVisibilityPrimaryInstruction(id);
        }
    }

    @Override
    public void setVisibilityPrimaryInstructionWayname(final int id) {
        for (final InstructionView i : children) {
            i.setVisibilityPrimaryInstructionWayname(id);
        }
    }

    @Override
    public void setVisibilitySecondaryInstruction(final int id) {
        for (final InstructionView i : children) {
            i.setVisibilitySecondaryInstruction(id);
        }
    }

    @Override
    public void onDistanceDelta(final Integer distance, final Integer laterDistance) {
        for (final BaseNavigationDisplay i : children) {
            i.onDistanceDelta(distance, laterDistance);
        }
    }

    @Override
    public void onStopped(final double odometer, final int trueBearing) {
        // Unlike onPausedChanged, this leaves active unchanged, so instruction calls keep reaching
        // the children afterwards.
        for (final BaseNavigationDisplay i : children) {
            i.onStopped(odometer, trueBearing);
        }
    }

    @Override
    public void onStart(final boolean seek) {
        active = true;

        for (final BaseNavigationDisplay i : children) {
            i.onStart(seek);
        }
    }

    @Override
    public void onPausedChanged(final boolean seek) {
        // Cleared whatever seek is, so instruction content stops reaching the children until the
        // next onStart.
        active = false;
        for (final BaseNavigationDisplay i : children) {
            i.onPausedChanged(seek);
        }
    }

    @Override
    public void onReset() {
        for (final BaseNavigationDisplay i : children) {
            i.onReset();
        }
    }

    @Override
    public void onAlertsUpdate(final String[] alerts) {
        for (final BaseNavigationDisplay i : children) {
            i.onAlertsUpdate(alerts);
        }
    }
}
