/*
 * Tracks a loading flag with two boolean sides and runs actions through a MutatorMutex. clearFlag
 * resets only side c, while isFlagSet reports true if either b or c is true, so a flag set on side
 * b survives clearFlag. collectFlow wraps an ActionRunnable in a ProgressAction and hands it to
 * mutate with the given priority.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Holds a two-sided boolean flag and runs a suspending action for a given source. */
public final class ProgressState {

   public final androidx.compose.foundation.MutatorMutex viewModel;

   public final v.l0_2 loadingFlag;

   public kotlinx.coroutines.CancellableContinuation callback;

   public ProgressState(androidx.compose.foundation.MutatorMutex viewModel) {
      this.viewModel = viewModel;
      this.loadingFlag = new v.l0_2(Boolean.FALSE);
   }

   public final void clearFlag() {
      this.loadingFlag.c.setValue(Boolean.FALSE);
   }

   /** True while either side of the flag is set. */
   public final boolean isFlagSet() {
      v.l0_2 flag = this.loadingFlag;
      return (Boolean) flag.b.getValue() || (Boolean) flag.c.getValue();
   }

   public final Object collectFlow(androidx.compose.foundation.MutatePriority flow, kotlin.coroutines.jvm.internal.SuspendLambda completion) {
      ActionRunnable onEmit = new ActionRunnable(0, this, null);
      ProgressAction action = new ProgressAction(this, onEmit, flow, null, 0);
      androidx.compose.foundation.MutatorMutex scope = this.viewModel;
      // mutate cancels a running action of lower or equal priority before this one starts; a
      // suspended result is passed straight back so the caller's coroutine resumes later, and any
      // other result becomes Unit.
      Object result = scope.mutate(flow, action, completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

}
