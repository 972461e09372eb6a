/*
 * Resume frame for DeviceRepository.addCadenceSensor: invokeSuspend saves the result in success,
 * sets label's top bit, and calls addCadenceSensor again with two null strings and this object.
 */
package app.devices;

import app.coroutines4.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
  public String fallback;
  public String bool;
  public Object success;
  public int label;
  public final DeviceRepository owner;

  public ResolveContinuation(DeviceRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.success = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.addCadenceSensor((String)null, (String)null, this);
  }
}
