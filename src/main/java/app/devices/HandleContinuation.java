/*
 * Resume frame for DeviceRepository.getAllDevices: invokeSuspend saves the result in fallback,
 * sets label's top bit, and calls getAllDevices again with this object.
 */
package app.devices;

import app.coroutines4.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
  public Object fallback;
  public int label;
  public final DeviceRepository owner;

  public HandleContinuation(DeviceRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.fallback = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getAllDevices(this);
  }
}
