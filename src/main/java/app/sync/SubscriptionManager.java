/*
 * Keeps one subscription per sensor address and fans every event those sensors report out to all
 * registered listeners. Each subscription is created with this manager as its PlaybackListener, so
 * sensor events enter through the on... methods and are forwarded unchanged, in queue order, to
 * each entry of listeners. The two refresh methods reconcile the subscription list with a given
 * sensor set, adding channel or device subscriptions for new addresses and dropping those of the
 * same type whose address is gone; both are synchronized on the manager.
 */
package app.sync;

import android.content.Context;

import app.ble.BleDevice;

import app.core.TextLiteral;

import app.devices.BluetoothDeviceBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.listener.PlaybackListener;

import utils.CollectionUtils;

public final class SubscriptionManager implements PlaybackListener {
    /**
     * listeners is a concurrent queue, so forwarding can iterate it while other threads add or
     * remove listeners without a ConcurrentModificationException; while it is empty, the refresh
     * methods make no d(context) call on new sources.
     */
    public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();
    /**
     * subscriptions is a plain list that the refresh methods change under the manager's lock.
     */
    public final ArrayList subscriptions = new ArrayList();

    @Override
    public final void onRangeSet(int first, int second, int third) {
        // Each forwarding method walks a weakly consistent iterator, so a listener added during
        // the walk may or may not receive this event; the other on... methods below follow the
        // same pattern.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            PlaybackListener callback = (PlaybackListener)iterator.next();
            callback.onRangeSet(first, second, third);
        }

    }

    @Override
    public final void onOffsetChanged(int first, int second) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onOffsetChanged(first, second);
        }

    }

    @Override
    public final void onColorChanged(float first, float second, float third) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onColorChanged(first, second, third);
        }

    }

    @Override
    public final void onCountChanged(int value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onCountChanged(value);
        }

    }

    @Override
    public final void onModeChanged(int value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onModeChanged(value);
        }

    }

    @Override
    public final void onRectChanged(int first, int second, int third, int fourth, int fifth) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onRectChanged(first, second, third, fourth, fifth);
        }

    }

    @Override
    public final void onScaleChanged(float value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onScaleChanged(value);
        }

    }

    @Override
    public final void onPageChanged(int value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onPageChanged(value);
        }

    }

    @Override
    public final void onItemSelected(TextLiteral info) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onItemSelected(info);
        }

    }

    @Override
    public final void onVisibilityChanged(int value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((PlaybackListener)listener).onVisibilityChanged(value);
        }

    }

    public final boolean hasSubscription(String address) {
        // A null address never matches; otherwise any subscription type counts, so an address held
        // by a device subscription also blocks a channel subscription for it.
        if (address == null) {
            return false;
        } else {
            Iterator iterator = this.subscriptions.iterator();

            while(iterator.hasNext()) {
                Subscription subscription = (Subscription)iterator.next();
                BleDevice device = subscription.source;
                if (device != null && address.equals(subscription.source.address)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final synchronized void refreshChannelSubscriptions(Context context, SortedSet bluetoothSensors) {
        Iterator sensors = bluetoothSensors.iterator();

        while(sensors.hasNext()) {
            BluetoothDeviceBase sensor = (BluetoothDeviceBase)sensors.next();
            // Only unseen addresses get a new subscription, so refreshing twice with the same set
            // adds nothing the second time.
            if (!this.hasSubscription(sensor.address)) {
                Subscription sub = new ChannelSubscription(sensor.address, this);
                this.subscriptions.add(sub);
                // d(context) is called on the new source only when at least one listener is
                // registered.
                if (!this.listeners.isEmpty()) {
                    sub.source.d(context);
                }
            }
        }

        // Stale subscriptions are collected first and removed after the loop, since removing from
        // the ArrayList while iterating it would throw ConcurrentModificationException.
        ArrayList removeList = new ArrayList();
        Iterator iterator = this.subscriptions.iterator();

        while(iterator.hasNext()) {
            Subscription subscription = (Subscription)iterator.next();
            boolean hasSource = subscription.source != null;
            if (hasSource) {
                String address = subscription.source.address;
                // Only channel subscriptions are dropped here, after g() is called on their
                // source; with sensors {A} and channel subscriptions for A and B, B is dropped and
                // A kept, while device subscriptions stay untouched.
                if (subscription instanceof ChannelSubscription && !containsName(address, bluetoothSensors)) {
                    subscription.source.g();
                    removeList.add(subscription);
                }
            }
        }

        this.subscriptions.removeAll(removeList);
    }

    public static boolean containsName(String address, SortedSet list) {
        boolean result = false;
        // A null address or null set gives false; otherwise it is a linear scan comparing each
        // sensor's address with equals.
        if (address != null && list != null) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object sensor = iterator.next();
                if (address.equals(((BluetoothDeviceBase)sensor).address)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public final synchronized void refreshDeviceSubscriptions(Context context, SortedSet bluetoothSensors) {
        Iterator sensors = bluetoothSensors.iterator();

        while(sensors.hasNext()) {
            BluetoothDeviceBase sensor = (BluetoothDeviceBase)sensors.next();
            // Same reconciliation as refreshChannelSubscriptions but for DeviceSubscription; a
            // sensor with a null address makes the DeviceSubscription constructor throw, ending
            // the refresh early.
            if (!this.hasSubscription(sensor.address)) {
                Subscription sub = new DeviceSubscription(sensor.address, this);
                this.subscriptions.add(sub);
                if (!this.listeners.isEmpty()) {
                    sub.source.d(context);
                }
            }
        }

        ArrayList removeList = new ArrayList();
        Iterator iterator = this.subscriptions.iterator();

        while(iterator.hasNext()) {
            Subscription subscription = (Subscription)iterator.next();
            boolean hasSource = subscription.source != null;
            if (hasSource) {
                String address = subscription.source.address;
                // Channel subscriptions are left untouched by this removal pass.
                if (subscription instanceof DeviceSubscription && !containsName(address, bluetoothSensors)) {
                    subscription.source.g();
                    removeList.add(subscription);
                }
            }
        }

        this.subscriptions.removeAll(removeList);
    }
}
