/*
 * Resume frame for DeviceRepository.clearDevices: invokeSuspend saves the result in success, sets
 * label's top bit, and calls clearDevices again with a null type and this object.
 */
package app.devices;

import app.coroutines4.ContinuationImpl;

public final class DeviceStateContinuation extends ContinuationImpl {
  public DeviceType fail;
  public Object success;
  public int label;
  public final DeviceRepository owner;

  public DeviceStateContinuation(DeviceRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.success = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.clearDevices((DeviceType)null, this);
  }
}
