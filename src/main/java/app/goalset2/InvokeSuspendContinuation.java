/*
 * Continuation for TrackPagingSource.load: its fields hold load's state across a suspension, and
 * on resumption invokeSuspend stores the result, sets the sign bit of stateBits and calls load
 * again with a null first argument and this object.
 */
package app.goalset2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p6.v1_2;

public final class InvokeSuspendContinuation extends ContinuationImpl {
   public v1_2 scope;
   public int index;
   public Object result;
   public int stateBits;
   public final TrackPagingSource outer;

   public InvokeSuspendContinuation(TrackPagingSource outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.outer.load(null, this);
   }
}
