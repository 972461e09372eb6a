/*
 * Resume frame for DeviceRepository.getDevices: invokeSuspend saves the result in success, sets
 * label's top bit, and calls getDevices on owner again with a null type and this object.
 */
package app.devices;

import kotlin.coroutines.Continuation;

import app.coroutines4.ContinuationImpl;

public final class DeviceStateContinuationB extends ContinuationImpl {
  public DeviceType fail;
  public Object success;
  public int label;
  public final DeviceRepository owner;

  public DeviceStateContinuationB(DeviceRepository owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.success = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getDevices((DeviceType)null, this);
  }
}
