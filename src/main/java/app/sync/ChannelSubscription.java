/*
 * A subscription whose source is a CadenceSensor for the given address, reporting to the given
 * listener.
 */
package app.sync;

import app.ble.CadenceSensor;

import app.listener.PlaybackListener;

public final class ChannelSubscription extends Subscription {

    public ChannelSubscription(String address, PlaybackListener listener) {
        super();
        source = new CadenceSensor(address, listener);
    }
}
