/*
 * Base for a sensor subscription; source may be null, which SubscriptionManager checks before use.
 */
package app.sync;

import app.ble.BleDevice;

public abstract class Subscription {
    public BleDevice source;
}
