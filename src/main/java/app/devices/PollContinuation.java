/*
 * Resume frame for DeviceRepository.hasDevices: invokeSuspend saves the result in fallback, sets
 * label's top bit, and calls hasDevices again with this object.
 */
package app.devices;

import app.coroutines4.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
  public Object fallback;
  public int label;
  public final DeviceRepository owner;

  public PollContinuation(DeviceRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.fallback = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.hasDevices(this);
  }
}
