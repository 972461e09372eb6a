/*
 * Loads data for a BluetoothDeviceInfo by passing a GoalSetHandler for it, together with the Room
 * database, to kd.d_2.C.
 */
package app.maps.flow;

import app.database.ChannelBuffer;

import app.devices.BluetoothDeviceInfo;

import androidx.room.RoomDatabase;

import app.goalset.GoalSetHandler;

import kotlin.Unit;

import kd.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineMapsLoader {

    public final RoomDatabase source;
    public final ChannelBuffer buffer;

    public OfflineMapsLoader(RoomDatabase source) {
        this.source = source;
        this.buffer = new ChannelBuffer(3);
    }

    /**
     * Follows the Kotlin suspend calling convention with a Continuation as the last argument. It
     * returns COROUTINE_SUSPENDED unchanged when d_2.C returns it, and Unit.INSTANCE for any other
     * result, dropping that result.
     */
    public final Object load(final BluetoothDeviceInfo receiver, kotlin.coroutines.Continuation continuation) {
        // GoalSetHandler receives code 6, this loader and the receiver.
        GoalSetHandler goalsetHandler = new GoalSetHandler(6, this, receiver);
        // The two boolean arguments are passed as false, then true.
        Object result = d_2.C(source, false, true, goalsetHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
