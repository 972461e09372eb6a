/*
 * Resume frame for SensorHub.initSensors. Its fields keep the context, mutex, repository, item,
 * index and size between suspensions. invokeSuspend saves the result in fallback, sets label's top
 * bit, and calls initSensors again with this object.
 */
package app.devices;

import android.content.Context;

import app.coroutines4.ContinuationImpl;

public final class DeviceSyncContinuation extends ContinuationImpl {
  public Context context;
  public kotlinx.coroutines.sync.Mutex lock;
  public DeviceRepository repository;
  public Context appContext;
  public Object item;
  public int index;
  public int size;
  public Object fallback;
  public int label;
  public final SensorHub owner;

  public DeviceSyncContinuation(SensorHub owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.fallback = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.initSensors(null, this);
  }
}
