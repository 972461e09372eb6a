/*
 * Continuation object that stores the resumed result and re-enters the scan activity's
 * connectDevice with itself.
 */
package app.zallebex.ui;

import app.coroutines4.ContinuationImpl;

import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity;

public final class ScanContinuation extends ContinuationImpl
{
   public Object result;
   public int label;
   public final LoupDeviceScanActivity activity;

   public ScanContinuation(final LoupDeviceScanActivity activity, final ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   // Resumes the suspended connectDevice call
   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit on label flags this continuation as resumed, so connectDevice can continue
      // where it stopped instead of starting anew.
      label |= Integer.MIN_VALUE;
      return activity.connectDevice(null, this);
   }
}
